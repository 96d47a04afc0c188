/*
 * Builds a table inside the inflated table_view layout, with an optional title above it. The
 * two-argument constructor fills a fixed-width left column with header cells taken from a
 * comma-separated attribute. It then adds an empty weighted container on the right. setTableData
 * fills that container with one vertical column per data record, each holding one cell per header,
 * so records appear side by side and line up with the header rows.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.util.Util;

/**
 * 表格式界面控件
 */
public class TableLinearlayoutView extends LinearLayout {

    private String navigationString; // 标题栏,以“,”隔离
    private TextView tvTitle;
    private LinearLayout llBottom;
    private int columnCount; // Grid view column number / table
    private LinearLayout rlinear; // right layout
    private LinearLayout rightlinearLayout; // right layout in each item
    /**
     * Header labels; their count sets how many cells setTableData puts in each column.
     */
    private String[] navi;

    private String title;

    private void init(Context context) {
        // Inflating with this view as the root attaches the layout's children directly under this
        // LinearLayout.
        View view = View.inflate(context,R.layout.table_view, this );
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        llBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
    }

    public TableLinearlayoutView(Context context) {
        super(context);
        init(context);
    }


    public TableLinearlayoutView(Context context, AttributeSet attrs) {
        super(context, attrs) ;
        init(context);
        // Attributes are read by their index in the TableLinearlayoutView styleable array.
        TypedArray typeArray = context.getResources().obtainAttributes(attrs, R.styleable.TableLinearlayoutView);
        navigationString = typeArray.getString(1);
        columnCount = typeArray.getInteger(0, 1);
        title = typeArray.getString(2);
        typeArray.recycle();

        setTitle(title);

        // Splits on ASCII commas. The navigation attribute must be present, because a null string
        // cannot be split.
        navi = navigationString.split(",");

        LinearLayout leftlinearLayout = new LinearLayout(context);
        // The header column is 100dp wide. Each header cell is 45dp high, the same height as the
        // data cells, so the rows line up.
        LayoutParams leftlayoutParams = new LayoutParams(Util.dip2px(MyApp.getContext(), 100), LayoutParams.WRAP_CONTENT);
        leftlinearLayout.setOrientation(LinearLayout.VERTICAL);
        leftlinearLayout.setLayoutParams(leftlayoutParams);

        for (int h = 0; h < navi.length; h++) {
            TextView textView = new TextView(context);
            LayoutParams textviewParams = new LayoutParams(LayoutParams.FILL_PARENT, Util.dip2px(MyApp.getContext(), 45));
            textView.setGravity(Gravity.CENTER); // 水平和垂直居中
            textView.setLayoutParams(textviewParams);
            textView.setBackground(context.getResources().getDrawable(R.drawable.table_boder_shape));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setText(navi[h].toString().trim());
            leftlinearLayout.addView(textView);
        }

        llBottom.addView(leftlinearLayout);

        rlinear = new LinearLayout(context);
        // Weight 1 lets the data area take the width left beside the header column.
        LayoutParams rlayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,1.0f);
        rlinear.setOrientation(LinearLayout.HORIZONTAL);
        rlinear.setLayoutParams(rlayoutParams);

        llBottom.addView(rlinear);
    }

    public void setTitle(String title) {
        // A null or empty title hides the title view instead of showing a blank line.
        if (title != null && !title.equals("")) {
            tvTitle.setVisibility( VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(GONE);
            tvTitle.setText("");
        }
    }

    /**
     * This constructor only inflates the layout. navi and rlinear are set only by the two-argument
     * constructor, and setTableData relies on both.
     */
    public TableLinearlayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init( context );
    }

    public void setTableData(int rowCount, String[][] mdata){
        // Clearing first makes each call replace the previous data instead of appending to it.
        rlinear.removeAllViews();
        // Each record k becomes one vertical column of weight 1, so all columns share the width
        // equally. mdata[k] needs at least navi.length non-null entries.
        for ( int k = 0; k < rowCount; k++) {
            rightlinearLayout = new LinearLayout(TableLinearlayoutView.this.getContext());
            LayoutParams rightlayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,1.0f);
            rightlinearLayout.setOrientation(LinearLayout.VERTICAL);
            rightlinearLayout.setLayoutParams(rightlayoutParams);

            for (int v = 0; v < navi.length; v++) {
                TextView textView = new TextView(TableLinearlayoutView.this.getContext());
                LayoutParams textviewParams = new LayoutParams(LayoutParams.FILL_PARENT, Util.dip2px(MyApp.getContext(), 45));
                textView.setGravity(Gravity.CENTER); // 水平和垂直居中
                textView.setLayoutParams(textviewParams);
                textView.setBackground(MyApp.getContext().getResources().getDrawable(R.drawable.table_boder_shape_white));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setTextColor( getResources().getColor( R.color.tv_table_color ) );
                textView.setText(mdata[k][v]);
                // Cell text colour depends on an exact match with one of two fixed strings, green
                // for the first and red for the second. Any other value gets colorPrimaryDark.
                if ( mdata[k][v].equals( "合格" ) ) {
                    textView.setTextColor( getResources().getColor( R.color.green_900 ) );
                } else if ( mdata[k][v].equals( "不合格" ) ) {
                    textView.setTextColor( getResources().getColor( R.color.red_900 ) );
                } else {
                    textView.setTextColor( getResources().getColor( R.color.colorPrimaryDark ) );
                }

                rightlinearLayout.addView(textView);
            }
            rlinear.addView(rightlinearLayout);
        }
    }
}
