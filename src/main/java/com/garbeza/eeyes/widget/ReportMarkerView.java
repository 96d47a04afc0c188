/*
 * Shows a tooltip for a highlighted point on an energy chart. refreshContent builds four lines of
 * text from a PowerAnalyzeChartBean at the point's x index. getOffsetForDrawingAtPoint decides
 * whether the box sits below or above the point and how far it shifts left. draw outlines the box
 * with an arrow using the same branch conditions and the same offset, then renders the inflated
 * layout inside it.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.ReportEnergyAnalysisBean;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class ReportMarkerView extends MarkerView {
    /**
     * The arrow tip sticks out ARROW_SIZE - CIRCLE_OFFSET = 30 px past the box edge, while the box
     * sits 40 px from the point, leaving a 10 px gap at the tip.
     */
    private static final float CIRCLE_OFFSET = 10f;
    private static final float STOKE_WIDTH = 5f;
    public static final int ARROW_SIZE = 40;
    private final TextView tvContent;
    private int index;
    private int oldIndex = -1;
    /**
     * Series 0, 1 and 2 of its list are read by position, alongside its categories, at the same x
     * index.
     */
    private final ReportEnergyAnalysisBean.PowerAnalyzeChartBean bean;

    public ReportMarkerView(Context context, ReportEnergyAnalysisBean.PowerAnalyzeChartBean bean) {
        super(context, R.layout.custom_marker_view);
        this.bean = bean;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The x value is used directly as an index into the categories and into all three series.
        // A series that is not empty must have an element at that index.
        int i = (int) e.getX();
        index = highlight.getDataSetIndex();
        tvContent.setTextColor(getResources().getColor(R.color.white));

        String dianliang;
        String dianfei;
        String avgPrice;
        // An empty series, or an empty string at the index, is shown as "-".
        if (bean.getList().get(0).getData().size() != 0 && !bean.getList().get(0).getData().get(i).equals(""))
            dianliang = bean.getList().get(0).getData().get(i);
        else dianliang = "-";

        if (bean.getList().get(1).getData().size() != 0 && !bean.getList().get(1).getData().get(i).equals(""))
            dianfei = bean.getList().get(1).getData().get(i);
        else dianfei = "-";

        if (bean.getList().get(2).getData().size() != 0 && !bean.getList().get(2).getData().get(i).equals(""))
            avgPrice = bean.getList().get(2).getData().get(i);
        else avgPrice = "-";

        tvContent.setText(bean.getCategories().get(i)
                + "\n电量：" + dianliang + "万kW"
                + "\n电费：" + dianfei + "万元"
                + "\n平均电价：" + avgPrice + "元/kWh");

        // The library's refreshContent measures and lays out the view, so it must run after the
        // text is set for the new size to be used.
        super.refreshContent(e, highlight);
    }

    /**
     * The box goes below the point when there is not room for it plus the arrow above, otherwise
     * above it with the stroke width added. Horizontally, with a 1000 px chart and a 300 px box:
     * posX 800 gives -300 (right-aligned), posX 400 gives -150 (centred), and posX 100 gives 0.
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();

        Chart chart = getChartView();
        float width = getWidth();
        float hight = getHeight();

        if (posY <= hight + ARROW_SIZE) {
            offset.y = ARROW_SIZE;
        } else {
            offset.y = -hight - ARROW_SIZE - STOKE_WIDTH;
        }

        if (posX > chart.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0;
            if (posX > width / 2) {
                offset.x = -width / 2f;
            }
        }
        return offset;
    }


    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        //draw marker view
        Paint strokePaint = new Paint();
        strokePaint.setStrokeWidth(STOKE_WIDTH);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(getResources().getColor(R.color.transparent));

        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.half_transparent));

        Chart chart = getChartView();
        float width = getWidth();
        float hight = getHeight();
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        // The save/restore pair keeps the translate below from shifting later chart drawing.
        int saveId = canvas.save();

        Path mPath = new Path();
        // Below-point case: the arrow is cut into the top edge and points up. Its tip at y = -30,
        // shifted down by 40, lands 10 px under the point.
        if (posY <= hight + ARROW_SIZE) {
            mPath = new Path();
            mPath.moveTo(0, 0);

            // The arrow sits at the right corner, centred, or at the left corner, following the
            // same x branches as the offset. ARROW_SIZE / 2 is integer division, giving 20.
            if (posX > chart.getWidth() - width) {
                mPath.lineTo(width - ARROW_SIZE, 0);    //arrow
                mPath.lineTo(width, -ARROW_SIZE + CIRCLE_OFFSET);   // arrow
                mPath.lineTo(width, 0);

            } else {

                if (posX > width / 2) {
                    mPath.lineTo(width / 2 - ARROW_SIZE / 2, 0);  //arrow
                    mPath.lineTo(width / 2, -ARROW_SIZE + CIRCLE_OFFSET);   // arrow
                    mPath.lineTo(width / 2 + ARROW_SIZE / 2, 0);

                } else {
                    mPath.lineTo(0, -ARROW_SIZE + CIRCLE_OFFSET);   // arrow
                    mPath.lineTo(0 + ARROW_SIZE, 0);    //arrow

                }
            }
            mPath.lineTo(0 + width, 0);
            mPath.lineTo(0 + width, 0 + hight);
            mPath.lineTo(0, 0 + hight);
            mPath.lineTo(0, 0);
            mPath.offset(offset.x + posX, offset.y + posY);
        } else {
            mPath = new Path();
            mPath.moveTo(0, 0);
            mPath.lineTo(0 + width, 0);
            mPath.lineTo(0 + width, 0 + hight);

            if (posX > chart.getWidth() - width) {
                mPath.lineTo(0 + width, 0 + hight + ARROW_SIZE - CIRCLE_OFFSET);   // arrow
                mPath.lineTo(0 + width - ARROW_SIZE, 0 + hight);    //arrow
                mPath.lineTo(0, 0 + hight);

            } else {

                if (posX > width / 2) {
                    mPath.lineTo(0 + width / 2 + ARROW_SIZE / 2, 0 + hight);    //arrow
                    mPath.lineTo(0 + width / 2, 0 + hight + ARROW_SIZE - CIRCLE_OFFSET);   // arrow
                    mPath.lineTo(0 + width / 2 - ARROW_SIZE / 2, 0 + hight);    //arrow
                    mPath.lineTo(0, 0 + hight);

                } else {
                    mPath.lineTo(0 + ARROW_SIZE, 0 + hight);    //arrow
                    mPath.lineTo(0, 0 + hight + ARROW_SIZE - CIRCLE_OFFSET);   // arrow
                    mPath.lineTo(0, 0 + hight);
                }
            }
            mPath.lineTo(0, 0);
            mPath.offset(offset.x + posX, offset.y + posY);
        }

        // Fill and stroke use the same path, so the outline matches the filled shape exactly.
        canvas.drawPath(mPath, fillPaint);
        canvas.drawPath(mPath, strokePaint);
        canvas.translate(posX + offset.x, posY + offset.y);
        // The inflated layout is drawn at the translated origin, inside the box that was just
        // outlined.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
