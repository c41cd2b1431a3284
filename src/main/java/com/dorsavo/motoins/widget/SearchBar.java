/*
 * Search field whose search button swaps with a cancel button once a search has run. A search
 * starts from the keyboard's search action or the search button, and only when a listener is set.
 * It needs non-empty text, passes that text to onSearch, then shows cancel in place of search.
 * Cancel clears the text, swaps the buttons back and calls onCloseSearch; reset swaps them back
 * without doing either.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.ToastUtil;

public class SearchBar extends LinearLayout {
    private ImageView iv_search;
    private EditText et_search;
    private TextView tv_cancel_search,tv_search;
    private Context context;
    private OnSearchListener onSearchListener;



    public SearchBar(Context context) {
        super(context);
        init(context);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }
    /**
     * Every constructor calls this; inflating with attachToRoot true adds the layout's views under
     * this LinearLayout, so the lookups below find them.
     */
    private void init(Context context){
        this.context=context;
        LayoutInflater.from(context).inflate(R.layout.search_bar,this,true);
        iv_search=findViewById(R.id.iv_search);
        et_search=findViewById(R.id.et_search);
        tv_cancel_search=findViewById(R.id.tv_cancel_search);
        tv_search=findViewById(R.id.tv_search);

        //按键监听
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; other actions return false so
                // default handling goes on.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager im = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

                    if(im != null){
                        // The keyboard is hidden even when no listener is set, and the action is
                        // still reported as consumed.
                        im.hideSoftInputFromWindow(v.getWindowToken(),0);
                    }
                    if (onSearchListener==null)
                        return true;
                    search();

                    return true;
                }return false;

            }
        });
        tv_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchListener==null)
                    return;
                search();
            }
        });
        tv_cancel_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is cleared before onCloseSearch, so the listener sees an empty box.
                et_search.setText("");
                tv_cancel_search.setVisibility(View.GONE);
                tv_search.setVisibility(VISIBLE);
                if(onSearchListener!=null){
                    onSearchListener.onCloseSearch();
                }

            }
        });

    }
    public void setHintText(String text){
        et_search.setHint(text);
    }

    /**
     * 调起搜索
     */
    public void search() {
        // Callers must have set a listener, because with text present onSearch is called on it
        // directly; empty text shows a prompt toast and leaves the buttons as they are.
        if (TextUtils.isEmpty(et_search.getText().toString())){
            ToastUtil.showToastShort(context,"请输入搜索关键字");
            return;
        }
        onSearchListener.onSearch(et_search.getText().toString());
        // The buttons swap only after onSearch returns.
        tv_cancel_search.setVisibility(VISIBLE);
        tv_search.setVisibility(GONE);

    }

    public void setOnSearchListener(OnSearchListener onSearchListener){
        this.onSearchListener=onSearchListener;
    }
    /**
     * Restores the idle buttons without clearing the text or calling the listener.
     */
    public void reset(){
        tv_cancel_search.setVisibility(GONE);
        tv_search.setVisibility(VISIBLE);
    }

    public interface OnSearchListener{
        void onSearch(String key);

        void onCloseSearch();
    }
}
