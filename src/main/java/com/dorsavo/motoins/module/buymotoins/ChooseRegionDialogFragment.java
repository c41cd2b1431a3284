/*
 * Shows a pop-up list of regions under a title, with a back row, and reports the user's taps to
 * one listener. The caller must call setDialogContext and then setRegionData before the dialog is
 * created, because onCreateDialog builds the views from mContext and the stored list and title.
 * Tapping an item forwards its position and id. Tapping the back row hands back the current title
 * and list. updateData swaps the list and title on an existing dialog.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RegionListAdapter;
import com.dorsavo.motoins.bean.RegionBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseRegionDialogFragment extends DialogFragment{
    public static final String dialog_fragment_key="fragment_id";
    public static final String dialog_fragment_tag="dialog";

    /**
     * Needed by both LayoutInflater.from and the Dialog constructor in showRegionChoiceDialog, so
     * it must be set before the fragment creates its dialog.
     */
    private Context mContext;
    /**
     * Starts as an empty list, so a dialog created without setRegionData gets an empty adapter
     * rather than a null list.
     */
    private List<RegionBean> regionBeans=new ArrayList<>();
    private RegionListAdapter mRegionListAdapter;
    private FragmentManager fragmentManager;
    private String  titleText="";

    private TextView tvTitle;
    private ListView listView;
    private LinearLayout layoutBack;

    public void setDialogContext(Context context, FragmentManager fm){
        this.mContext=context;
        this.fragmentManager=fm;
    }

    /**
     * Only stores the values and touches no views, so it is safe before creation. After creation
     * it does not refresh what is shown; updateData does.
     */
    public void setRegionData(List<RegionBean> regionBeans, String titleText) {
        this.regionBeans=regionBeans;
        this.titleText=titleText;

    }

    /**
     * Call this only after onCreateDialog has run: tvTitle is null-checked but listView is not.
     * The new list is stored along with the title, so the back callback reports both together.
     */
    public void updateData(List<RegionBean> regionBeans, String titleText) {
        this.regionBeans=regionBeans;
        this.titleText=titleText;
        if (tvTitle != null){
            tvTitle.setText(titleText);
        }

        // A fresh adapter replaces the old one rather than mutating it, so the list redraws from
        // the new data.
        mRegionListAdapter=new RegionListAdapter(regionBeans,mContext);
        listView.setAdapter(mRegionListAdapter);
    }

    public void setOnDialogBackClickLisenter(OnDialogBackClickLisenter onDialogBackClickLisenter) {
        this.onDialogBackClickLisenter = onDialogBackClickLisenter;
    }

    private OnDialogBackClickLisenter onDialogBackClickLisenter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every call builds a brand-new Dialog and view tree, and reassigns tvTitle and listView
        // to them.
        return showRegionChoiceDialog();
    }

    /**
     * Builds and returns the dialog without showing it. The DialogFragment shows whatever
     * onCreateDialog returns.
     */
    public Dialog showRegionChoiceDialog(){
        // Inflating with a null root drops the layout params declared on the layout's root
        // element.
        final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_region_choice,null);
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the back row is handled, because this listener is attached only to
                // layoutBack.
                switch (v.getId()) {
                    case R.id.layout_back:
                        if (onDialogBackClickLisenter != null){
                            // The title and the list are the latest ones given to either setter.
                            onDialogBackClickLisenter.onClickBack(titleText,regionBeans,v);
                        }
                        break;
                }
            }
        };

        tvTitle=dialogView.findViewById(R.id.tv_region_name);
        listView=dialogView.findViewById(R.id.list_view);
        layoutBack=dialogView.findViewById(R.id.layout_back);

        // The adapter is bound to whatever list is stored at creation time.
        mRegionListAdapter=new RegionListAdapter(regionBeans,mContext);
        listView.setAdapter(mRegionListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onDialogBackClickLisenter != null){
                    onDialogBackClickLisenter.onItemClickListener(position,id);
                }
            }
        });

        tvTitle.setText(titleText);
        layoutBack.setOnClickListener(onClickListener);
        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        // Sets the window's enter and exit animation; it must be applied to this dialog's own
        // window.
        dialogWindow.setWindowAnimations(R.style.dialog_right_control_style);
        return dialog;
    }

    public interface  OnDialogBackClickLisenter{
        void onClickBack(String titleText,List<RegionBean> regionBeans, View view);
        void onItemClickListener(int position,long id);
    }

}
