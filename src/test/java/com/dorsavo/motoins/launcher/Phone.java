package com.dorsavo.motoins.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * What a phone gives the app besides its screen: a location fix (and the address that its geocoder
 * gives for it), the SIM's line-1 number, a camera and a gallery app that answer a picture request,
 * the gallery's store (MediaStore) holding two pictures and keeping what the app saves, and WeChat installed.
 * The launcher uses it; a job test may too ({@link #install}, {@link #locate}, {@link #picture}; a
 * test that needs the fix's address adds {@code @Config(shadows = Phone.PhoneGeocoder.class)}).
 *
 * Options: -Dlaunch.location="lat,lng,province,city,district,street" (WGS-84, as GPS gives it;
 * default {@link #DEFAULT_PLACE}), -Dlaunch.sim=PHONE (the SIM's line-1 number; default none, as a
 * phone that cannot read it).
 */
public final class Phone {
    public static final String DEFAULT_PLACE = "31.2304,121.4737,上海市,上海市,黄浦区,人民大道";
    private static final Set<LocationListener> served = Collections.newSetFromMap(new WeakHashMap<>());

    private Phone() {
    }

    /** The place of -Dlaunch.location: lat, lng, province, city, district, street. */
    public static String[] place() {
        String p = System.getProperty("launch.location", "");
        return (p.isBlank() ? DEFAULT_PLACE : p).split(",");
    }

    /**
     * Storage mounted, location on, a last known fix at the place, a camera and a gallery app, and the SIM number
     * (-Dlaunch.sim) in every screen's telephony service.
     */
    public static void install(Application app) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager slm = shadowOf(lm);
        slm.setLocationEnabled(true);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            slm.setProviderEnabled(provider, true);
            slm.setLastKnownLocation(provider, fix(provider));
        }
        IntentFilter camera = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        IntentFilter gallery = new IntentFilter();
        gallery.addAction(Intent.ACTION_PICK);
        gallery.addAction(Intent.ACTION_GET_CONTENT);
        gallery.addCategory(Intent.CATEGORY_DEFAULT);
        gallery.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            gallery.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        camera.addCategory(Intent.CATEGORY_DEFAULT);
        addApp(app, new ComponentName("com.android.camera", "com.android.camera.Camera"), camera);
        addApp(app, new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.GalleryActivity"), gallery);
        weChat(app);
        // its player plays what it is given (ten seconds of it), as a phone's does
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        try {
            Gallery store = Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY).get();
            store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, galleryPicture());
            store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, galleryPicture("IMG_0002.jpg"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String sim = System.getProperty("launch.sim", "");
        if (!sim.isBlank()) {
            sim(app, sim);
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPreCreated(Activity activity, Bundle state) {
                    sim(activity, sim);
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle state) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
    }

    private static void addApp(Context context, ComponentName app, IntentFilter filter) {
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(context.getPackageManager());
        pm.addActivityIfNotPresent(app);
        pm.addIntentFilterForActivity(app, filter);
    }

    /** WeChat installed: the package com.tencent.mm, signed as the WeChat SDK checks, with the SDK version it reads. */
    private static void weChat(Context context) {
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new android.content.pm.ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", com.tencent.mm.opensdk.constants.Build.SDK_INT);
        try {
            java.lang.reflect.Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            sign.setAccessible(true);
            wx.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature((String) sign.get(null))};
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(context.getPackageManager()).installPackage(wx);
    }

    /** The SIM's line-1 number as the context's telephony service reads it (each screen has its own). */
    public static void sim(Context context, String number) {
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
    }

    /** A fix at the place, as the provider gives it. */
    public static Location fix(String provider) {
        Location l = new Location(provider);
        l.setLatitude(Double.parseDouble(place()[0]));
        l.setLongitude(Double.parseDouble(place()[1]));
        l.setAccuracy(20);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return l;
    }

    /** Gives a fix to the listeners that asked the location service for updates since the last call. */
    public static boolean locate(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager slm = shadowOf(lm);
        boolean given = false;
        for (String provider : lm.getAllProviders()) {
            List<LocationListener> waiting = new ArrayList<>(slm.getLocationUpdateListeners(provider));
            waiting.removeAll(served);
            if (waiting.isEmpty()) continue;
            served.addAll(waiting);
            slm.simulateLocation(provider, fix(provider));
            given = true;
        }
        return given;
    }

    /** The address that the geocoder gives for the place. */
    public static Address address() {
        String[] p = place();
        Address a = new Address(Locale.CHINA);
        a.setLatitude(Double.parseDouble(p[0]));
        a.setLongitude(Double.parseDouble(p[1]));
        a.setCountryName("中国");
        a.setAdminArea(p[2]);
        a.setLocality(p[3]);
        a.setSubLocality(p[4]);
        a.setThoroughfare(p[5]);
        a.setFeatureName(p[5]);
        a.setAddressLine(0, (p[2].equals(p[3]) ? "" : p[2]) + p[3] + p[4] + p[5]);
        return a;
    }

    /** A switcher (a ticker's TextSwitcher) switching its children by its own code, as on a phone. */
    @Implements(android.widget.ViewAnimator.class)
    public static class PhoneViewAnimator extends org.robolectric.shadows.ShadowViewGroup {
    }

    /** The phone's geocoder: the place's address for a fix, and for a name that its address holds. */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return Collections.singletonList(address());
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            Address a = address();
            return maxResults > 0 && !locationName.isBlank() && a.getAddressLine(0).contains(locationName.trim())
                    ? Collections.singletonList(a) : Collections.emptyList();
        }
    }

    /**
     * Answers a camera or gallery request as a user taking or picking a picture does: writes a small
     * picture (to the camera request's output, or a gallery file) and gives the result's data; null
     * when the request asks for no picture.
     */
    public static Intent picture(Context context, Intent request) throws IOException {
        if (Intent.ACTION_CHOOSER.equals(request.getAction()) && request.getParcelableExtra(Intent.EXTRA_INTENT) != null) {
            request = request.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        String type = request.getType();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (out == null) return new Intent();
            try (OutputStream os = context.getContentResolver().openOutputStream(out)) {
                os.write(jpeg());
            }
            return new Intent();
        }
        boolean image = type == null ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(request.getData()) : type.startsWith("image/");
        if (!image || !(Intent.ACTION_PICK.equals(request.getAction()) || Intent.ACTION_GET_CONTENT.equals(request.getAction()))) {
            return null;
        }
        return new Intent().setData(Uri.fromFile(galleryPicture()));
    }

    /** The gallery's first picture. */
    public static File galleryPicture() throws IOException {
        return galleryPicture("IMG_0001.jpg");
    }

    /** A picture that the gallery holds. */
    private static File galleryPicture(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File file = new File(dir, name);
        if (!file.exists()) Files.write(file.toPath(), jpeg());
        return file;
    }

    /** The gallery's store (MediaStore's pictures and videos): its files, newest last; a save adds a file. */
    public static class Gallery extends ContentProvider {
        private final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        Uri add(Uri table, File file) {
            long id = rows.size() + 1;
            rows.add(new Object[] {id, file, table.toString(), System.currentTimeMillis() / 1000});
            return ContentUris.withAppendedId(table, id);
        }

        private Object[] row(Uri uri) {
            long id = ContentUris.parseId(uri);
            return id < 1 || id > rows.size() ? null : rows.get((int) id - 1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] cols = projection != null ? projection : new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
            MatrixCursor c = new MatrixCursor(cols);
            for (Object[] r : rows) {
                if (!uri.toString().startsWith((String) r[2])) continue;
                if (!uri.toString().equals(r[2]) && row(uri) != r) continue;
                Object[] values = new Object[cols.length];
                for (int i = 0; i < cols.length; i++) {
                    File f = (File) r[1];
                    switch (cols[i]) {
                        case MediaStore.MediaColumns._ID: values[i] = r[0]; break;
                        case MediaStore.MediaColumns.DATA: values[i] = f.getPath(); break;
                        case MediaStore.MediaColumns.DISPLAY_NAME: values[i] = f.getName(); break;
                        case MediaStore.MediaColumns.SIZE: values[i] = f.length(); break;
                        case MediaStore.MediaColumns.DATE_ADDED: values[i] = r[3]; break;
                        case MediaStore.MediaColumns.MIME_TYPE: values[i] = f.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg"; break;
                        default: values[i] = null;
                    }
                }
                c.addRow(values);
            }
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            boolean video = uri.toString().contains("/video/");
            File dir = Environment.getExternalStoragePublicDirectory(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            String name = values == null ? null : values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            File file = new File(dir, name != null ? name : System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
            try {
                file.createNewFile();
            } catch (IOException e) {
                return null;
            }
            return add(uri, file);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            Object[] r = row(uri);
            if (r == null) throw new java.io.FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open((File) r[1], ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return uri.toString().contains("/video/") ? "video/mp4" : "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A small JPEG picture. */
    public static byte[] jpeg() throws IOException {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) img.setRGB(x, y, y < 120 ? 0x4A90D9 : 0x7CB342);
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "jpg", bytes);
        return bytes.toByteArray();
    }
}
