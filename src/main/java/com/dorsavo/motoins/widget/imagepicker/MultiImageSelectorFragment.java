/*
 * Lists the device's pictures and videos from MediaStore in a three-column grid, merged newest
 * first into mPaths. An optional camera tile at position 0 shifts every other index by one. Taps
 * update mSelected and report through the host activity's Callback; the camera goes through
 * startActivityForResult and onActivityResult. mShowImages and mShowVideos decide what loadMedia
 * queries and can change later through an event, after which the list is rebuilt and the selection
 * is kept.
 */
package com.dorsavo.motoins.widget.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.module.base.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's pictures and/or videos, newest first, for MultiImageSelectorActivity.
 * The arguments are the activity's EXTRA_SELECT_COUNT, EXTRA_SELECT_MODE, EXTRA_SHOW_CAMERA,
 * CAMERA_TYPE (0 pictures, 4 videos, else both) and the preselected paths under
 * "default_result". In single mode a tap picks the file; in multi mode taps toggle files up to
 * the count. The first tile (when shown) takes a new picture or video with the camera app. The
 * "select_img_type" event (type 0 both, 1 pictures, 2 videos) changes what is listed.
 */
public class MultiImageSelectorFragment extends BaseFragment {

    /**
     * Matched in onActivityResult to recognize the camera's result.
     */
    private static final int REQUEST_CAMERA = 100;

    public interface Callback {
        void onSingleImageSelected(String path);

        void onImageSelected(String path);

        void onImageUnselected(String path);

        void onCameraShot(File imageFile);
    }

    private Callback mCallback;
    private final List<String> mPaths = new ArrayList<>();
    /**
     * Selected file paths in tap order; the list survives reloads of the media list.
     */
    private final ArrayList<String> mSelected = new ArrayList<>();
    private int mMaxCount;
    private int mMode;
    private boolean mShowCamera;
    private boolean mShowImages;
    private boolean mShowVideos;
    private File mCameraFile;
    private BaseAdapter mAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement Callback; otherwise this cast throws
        // ClassCastException.
        mCallback = (Callback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the defaults apply: 9 files, multi mode, the camera tile shown and
        // pictures only.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mMaxCount = args.getInt(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 9);
        mMode = args.getInt(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        mShowCamera = args.getBoolean(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        int cameraType = args.getInt(MultiImageSelectorActivity.CAMERA_TYPE, 0);
        // CAMERA_TYPE 0 lists only pictures, 4 lists only videos, and any other value lists both.
        mShowImages = cameraType != 4;
        mShowVideos = cameraType != 0;
        ArrayList<String> defaults = args.getStringArrayList("default_result");
        // Preselected paths are kept only in multi mode.
        if (defaults != null && mMode == MultiImageSelectorActivity.MODE_MULTI) {
            mSelected.addAll(defaults);
        }

        GridView gridView = new GridView(getActivity());
        gridView.setNumColumns(3);
        int spacing = (int) (2 * getResources().getDisplayMetrics().density);
        gridView.setHorizontalSpacing(spacing);
        gridView.setVerticalSpacing(spacing);
        mAdapter = new GridAdapter();
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onTileClick(position);
            }
        });
        loadMedia();
        return gridView;
    }

    private void loadMedia() {
        // dates runs parallel to mPaths and is shared by both queries, so the merged list stays
        // newest first.
        mPaths.clear();
        List<Long> dates = new ArrayList<>();
        if (mShowImages) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, dates);
        }
        if (mShowVideos) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, dates);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the files under uri to mPaths, keeping the whole list ordered newest first.
     */
    private void query(Uri uri, List<Long> dates) {
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        // Each query already returns its rows newest first, by DATE_ADDED.
        Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                long date = cursor.getLong(1);
                // Rows without a path, or whose file no longer exists, are skipped.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                // Inserts before the first older entry; equal dates go after the existing ones.
                // For example, dates 50 and 30 with a new 40 give index 1, so the order becomes
                // 50, 40, 30.
                int index = 0;
                while (index < dates.size() && dates.get(index) >= date) {
                    index++;
                }
                dates.add(index, date);
                mPaths.add(index, path);
            }
        } finally {
            cursor.close();
        }
    }

    private void onTileClick(int position) {
        if (mShowCamera && position == 0) {
            openCamera();
            return;
        }
        // With the camera tile shown, grid position 1 is mPaths index 0.
        String path = mPaths.get(mShowCamera ? position - 1 : position);
        // Single mode reports the file at once and does not touch mSelected.
        if (mMode == MultiImageSelectorActivity.MODE_SINGLE) {
            mCallback.onSingleImageSelected(path);
        } else if (mSelected.contains(path)) {
            mSelected.remove(path);
            mCallback.onImageUnselected(path);
        } else if (mSelected.size() < mMaxCount) {
            mSelected.add(path);
            mCallback.onImageSelected(path);
        } else {
            showToast("最多只能选择" + mMaxCount + "个");
        }
        // Redraws the tiles so the selection marks match mSelected.
        mAdapter.notifyDataSetChanged();
    }

    private void openCamera() {
        // Records video only when just videos are listed; when both are listed, the camera takes a
        // picture.
        boolean video = mShowVideos && !mShowImages;
        File dir = new File(getActivity().getExternalFilesDir(null), "camera");
        dir.mkdirs();
        // The file name is the current time in milliseconds, in a camera folder under the app's
        // external files directory.
        mCameraFile = new File(dir, System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        // FileProvider needs this authority to match a provider the app declares; the content URI
        // lets the camera app write the file.
        Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", mCameraFile);
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app temporary read and write access to that URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // If no app handles the intent, a toast shows instead.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            showToast("没有可用的相机");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            // A shot counts only with RESULT_OK and an existing file; otherwise any file left at
            // that path is deleted.
            if (resultCode == Activity.RESULT_OK && mCameraFile != null && mCameraFile.exists()) {
                mCallback.onCameraShot(mCameraFile);
            } else if (mCameraFile != null) {
                mCameraFile.delete();
            }
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // mAdapter is null until onCreateView, so events that arrive before then are ignored.
        if ("select_img_type".equals(event.getMessage()) && event.getBundle() != null && mAdapter != null) {
            int type = event.getBundle().getInt("type");
            // Here type 1 lists only pictures, 2 lists only videos and anything else lists both;
            // this differs from CAMERA_TYPE's numbering.
            mShowImages = type != 2;
            mShowVideos = type != 1;
            loadMedia();
        }
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One extra position is added for the camera tile.
            return mPaths.size() + (mShowCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            // null stands for the camera tile, and getView checks for it.
            return mShowCamera && position == 0 ? null : mPaths.get(mShowCamera ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is always a tile built below, with the image at child 0 and the mark
            // at child 1.
            FrameLayout tile = (FrameLayout) convertView;
            if (tile == null) {
                tile = new FrameLayout(parent.getContext());
                // A third of the grid's width makes tiles roughly square; before layout the width
                // is 0, so the tile wraps its content.
                int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
                tile.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tile.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView mark = new TextView(parent.getContext());
                mark.setTextColor(Color.WHITE);
                mark.setGravity(Gravity.CENTER);
                tile.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            ImageView image = (ImageView) tile.getChildAt(0);
            TextView mark = (TextView) tile.getChildAt(1);
            String path = (String) getItem(position);
            if (path == null) {
                // Cancels any Glide load left on a recycled tile so an old thumbnail cannot land
                // on the camera tile.
                Glide.with(MultiImageSelectorFragment.this).clear(image);
                image.setImageDrawable(null);
                tile.setBackgroundColor(Color.DKGRAY);
                mark.setText("拍摄");
                mark.setBackgroundColor(Color.TRANSPARENT);
            } else {
                Glide.with(MultiImageSelectorFragment.this).load(new File(path)).into(image);
                boolean selected = mSelected.contains(path);
                mark.setText(selected ? "✓" : "");
                // Selected tiles get a check mark over a dark translucent layer.
                mark.setBackgroundColor(selected ? 0x66000000 : Color.TRANSPARENT);
            }
            return tile;
        }
    }
}
