/*
 * Configures MPAndroidChart combined and bar charts and builds the line and bar data sets they
 * show. Data sets come from createLineDataSet, createColoredLineDataSet or createBarDataSet.
 * setupCombinedChart or setupBarChart prepare axes, legend and horizontal zoom, and
 * setCombinedData or showBarData then replace the chart's data and redraw it. showEmptyState
 * covers the case with nothing to plot. Both setup methods label the x axis by turning the float
 * axis position into an index into the caller's string list, and both widen the chart according to
 * how many labels there are.
 */
package com.solnovik.jiuye.util;

import android.graphics.Color;
import android.graphics.Matrix;

import androidx.annotation.ColorInt;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.solnovik.jiuye.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartHelper {
    /**
     * 在显示图表时当无数据显示出来的效果
     */
    public static void showEmptyState(Chart chart) {
        chart.clear();
        chart.notifyDataSetChanged();
        chart.setNoDataText("你还没有记录数据");
        chart.setNoDataTextColor(Color.WHITE);
        // invalidate redraws the chart so the new no-data text and color take effect.
        chart.invalidate();
    }

    /**
     * 创建折线数据源
     *
     * @param lineDataSet    数据记录
     * @param label          记录标签
     * @param lineDataSetCol 折线颜色
     * @param shadeCol       填充颜色
     * @param filled         是否填充
     */
    public static LineDataSet createLineDataSet(List<Entry> lineDataSet, String label,
                                            @ColorInt int lineDataSetCol, @ColorInt int shadeCol, boolean filled) {
        // The settings up to the filled check are the same as in createColoredLineDataSet, so a
        // change to one usually belongs in both; the fill color is applied only when filled is
        // true.
        LineDataSet dataSet = new LineDataSet(lineDataSet, label);
        dataSet.setColor(lineDataSetCol);
        dataSet.setValueTextColor(lineDataSetCol);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(true);
        dataSet.setDrawCircleHole(false);
        dataSet.setHighlightEnabled(true);
        dataSet.setHighLightColor(Color.TRANSPARENT);
        if (filled) {
            dataSet.setDrawFilled(true);
            dataSet.setFillColor(shadeCol);
        }
        dataSet.setCircleColor(Color.RED);
        dataSet.setCircleRadius(4f);
        dataSet.setLineWidth(1f);
        return dataSet;
    }

    public static void setupCombinedChart(CombinedChart chart, final List<String> xValues, float yMin, float yMax, boolean showLegend) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setScaleEnabled(false);
        chart.setDragEnabled(true);
        chart.setNoDataText("");
        chart.getDescription().setEnabled(false);

        chart.getAxisRight().setEnabled(false);

        Legend legend = chart.getLegend();
        if (showLegend) {
            legend.setEnabled(true);
            legend.setTextColor(0xFFFFFFFF);
            legend.setForm(Legend.LegendForm.CIRCLE);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

            legend.setYEntrySpace(20f);
            legend.setFormSize(7f);
            legend.setTextSize(10f);
            legend.setXEntrySpace(20f);
        } else {
            legend.setEnabled(false);
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#4cffffff"));
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(Color.parseColor("#30FFFFFF"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(12f);
        xAxis.setYOffset(5f);
        // Truncates the axis position to an index, so 2.7 gives xValues.get(2); positions below 0
        // or at or beyond the list size give an empty string, so positions outside the labels draw
        // nothing.
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index >= 0 && index < xValues.size()) {
                    return xValues.get(index);
                }
                return "";
            }
        });
        xAxis.setTextColor(chart.getResources().getColor(R.color.black));
        xAxis.setGranularity(1f);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMaximum(yMax);
        leftAxis.setAxisMinimum(yMin);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setTextColor(chart.getResources().getColor(R.color.black));
        leftAxis.setTextSize(12f);
        leftAxis.setXOffset(15f);
        leftAxis.setLabelCount(5, false);


        Matrix matrix=new Matrix();
        //x轴放大操作
        if (xValues.size()<=10){
            matrix.postScale(1f, 1f);
        } else if (xValues.size() <= 15) {
            matrix.postScale(1.5f, 1);
        } else if (xValues.size() <= 20) {
            matrix.postScale(2f, 1);
        } else {
            matrix.postScale(3f, 1);
        }
        // Applies the scale to the viewport; with dragging on and scaling off, the user can pan
        // across the widened chart but cannot zoom it.
        chart.getViewPortHandler().refresh(matrix,chart,false);
        chart.animateX(500);
    }

    public static void setCombinedData(CombinedChart chart, com.github.mikephil.charting.data.LineData... iDataSets) {
        // Data sets are added in argument order to a fresh CombinedData that replaces whatever the
        // chart showed; with no arguments the chart gets an empty CombinedData.
        CombinedData combinedData = new CombinedData();
        com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData();
        for (com.github.mikephil.charting.data.LineData iDataSet : iDataSets) {
            for (com.github.mikephil.charting.interfaces.datasets.ILineDataSet set : iDataSet.getDataSets()) {
                lineData.addDataSet(set);
            }
        }
        if (iDataSets.length > 0) {
            combinedData.setData(lineData);
        }

        chart.setData(combinedData);
        chart.invalidate();
    }
    /**
     * @param lineDataSet    数据记录
     * @param label          记录标签
     * @param lineDataSetCol 折线颜色
     * @param shadeCol       填充颜色
     * @param filled         是否填充
     */
    public static LineDataSet createColoredLineDataSet(List<Entry> lineDataSet, String label,
                                                     @ColorInt int lineDataSetCol, @ColorInt int shadeCol,
                                                     boolean filled) {
        LineDataSet dataSet = new LineDataSet(lineDataSet, label);
        dataSet.setColor(lineDataSetCol);
        dataSet.setValueTextColor(lineDataSetCol);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(true);
        dataSet.setDrawCircleHole(false);
        dataSet.setHighlightEnabled(true);
        dataSet.setHighLightColor(Color.TRANSPARENT);
        if (filled) {
            dataSet.setDrawFilled(true);
            dataSet.setFillColor(shadeCol);
        }
        // Each point gets a color from the value c() returns: 3 gives yellow, 6 gives blue and 9.5
        // gives red. Exactly 8 is caught by the blue branch first, and a value below 0 matches no
        // branch, so its slot stays null.
        if (lineDataSet.size() > 0) {//判断数据源是否大于0个纪录
            Integer[] coloredValus = new Integer[lineDataSet.size()];
            for (int i = 0; i <lineDataSet.size(); i++) {
                LogUtils.logLongMessage("zzzzzzz",lineDataSet.get(i).getY()+"高度");
                if (lineDataSet.get(i).getY() >= 0 && lineDataSet.get(i).getY() <= 4) {
                    coloredValus[i] = Color.YELLOW;
                } else if (lineDataSet.get(i).getY() > 4 && lineDataSet.get(i).getY() <= 8) {
                    coloredValus[i] = Color.BLUE;
                } else if (lineDataSet.get(i).getY() >= 8) {
                    coloredValus[i] = Color.RED;
                }
            }
            //给每一个Entry设置颜色
            dataSet.setCircleColors(Arrays.asList(coloredValus));
        } else {
            //如果没有数据设置默认折线颜色
            dataSet.setCircleColor(Color.YELLOW);
        }
        dataSet.setCircleRadius(4f);
        dataSet.setLineWidth(1f);
        return dataSet;
    }

   /*设置柱状图参数*/
    public static BarDataSet createBarDataSet(List<BarEntry> barDataSet, String label,
                                                     @ColorInt int barDataSetCol, @ColorInt int valueTextCol) {
        // Only builds the set; the caller still wraps it in BarData and hands it to a chart.
        BarDataSet dataSet = new BarDataSet(barDataSet, label);
        dataSet.setBarBorderWidth(5f);
        dataSet.setColor(barDataSetCol);
        dataSet.setValueTextColor(valueTextCol);
        dataSet.setDrawValues(false);//不显示坐标值
        return dataSet;
    }
    /**
     * 初始化柱状图
     */
    public static void setupBarChart(BarChart mChart,final List<String> xValues){
        // xValues must not be empty, because the label lookup below indexes it and the axis
        // settings are derived from its size.
        mChart.getDescription().setEnabled(false);
        //x，y轴缩放
        mChart.setPinchZoom(false);
        //取消缩放
        mChart.setScaleEnabled(false);
        // 能否拖动
        mChart.setDragEnabled(true);
        mChart.setNoDataText("");
       //获得mChart的x轴对象
       XAxis mXAxis=mChart.getXAxis();
       //设置x轴的位置
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //取消网格线
        mXAxis.setDrawGridLines(false);
        //最小的间隔
        mXAxis.setGranularity(1f);
        //设置x轴的数据
        mXAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Clamps the position into the label range instead of returning blank: -1
                        // gives the first label, and 50 with 10 labels gives the last. With an
                        // empty list the upper bound is -1 and get throws.
                        return xValues.get(Math.min(Math.max((int)value,0),xValues.size()-1));
                    }
                }
        );
        //设置字体的大小
        mXAxis.setTextSize(10f);
        //设置字体的颜色
        mXAxis.setTextColor(mChart.getResources().getColor(R.color.black));
        //设置轴线的颜色
        mXAxis.setAxisLineColor(Color.parseColor("#4cffffff"));
        //设置所有的数据
        mXAxis.setLabelCount(xValues.size());

        //左边Y轴
        YAxis mLeftAxis=mChart.getAxisLeft();
        //y坐标位置
        mLeftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //设置y坐标的最小值
        mLeftAxis.setAxisMinimum(0f);
        //是否绘制左边y坐标线
        mLeftAxis.setDrawGridLines(false);
        //是否绘制左边y坐标的数值
        mLeftAxis.setDrawLabels(true);
        mLeftAxis.setDrawAxisLine(false);
        mLeftAxis.setAxisLineColor(Color.parseColor("#4cffffff"));
        //设置y的字体颜色
        mLeftAxis.setTextColor(mChart.getResources().getColor(R.color.black));
        mLeftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Treats axis values as fractions and truncates toward zero instead of rounding,
                // so 0.375 shows as 37% and 0.999 as 99%.
                return (int) (value * 100) + "%";
            }
        });
        //右边的y轴
        mChart.getAxisRight().setEnabled(false);
        //设置图例是否可见
        mChart.getLegend().setEnabled(false);

        Matrix matrix=new Matrix();
        //x轴放大操作
        if (xValues.size()<=10){
            matrix.postScale(1f, 1f);
        } else if (xValues.size() <= 15) {
            matrix.postScale(1.5f, 1);
        } else if (xValues.size() <= 20) {
            matrix.postScale(2f, 1);
        } else {
            matrix.postScale(3f, 1);
        }
        // Uses the same label-count tiers as setupCombinedChart; because scaling is disabled
        // above, this matrix fixes the horizontal zoom.
        mChart.getViewPortHandler().refresh(matrix,mChart,false);
        //底部间隔
        mChart.setExtraBottomOffset(10f);
        //柱状图顶点间隔
        mChart.setExtraTopOffset(30f);
        mChart.setFitBars(true);
        //动画
        mChart.animateX(1500);
    }

  /*设置数据*/
  public static void showBarData(BarChart barchart, List<BarEntry> barEntries, String label,
                                 @ColorInt int barChartColor){
      // Builds its own single data set instead of taking one from createBarDataSet, and wraps it
      // in a one-element list for BarData.
      com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet<BarEntry> mBardataSet=new BarDataSet(barEntries,label);
      mBardataSet.setValueTextColor(Color.WHITE);
      mBardataSet.setColor(barChartColor);
      ArrayList iBarDataSets=new ArrayList<>();
      iBarDataSets.add(mBardataSet);
      //创建BarData对象
      BarData barData=new BarData(iBarDataSets);
      barData.setValueTextSize(10f);
      barData.setBarWidth(0.1f);
      barData.setValueTextColor(Color.WHITE);
      barData.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
          @Override
          public String getFormattedValue(float value) {
              // Value labels use the same truncating percent format as the bar chart's y axis, so
              // 0.5 reads 50% in both places.
              return (int) (value * 100) + "%";
          }
      });
      // setData replaces any earlier data, and invalidate then redraws with it.
      barchart.setData(barData);

      // 动态刷新
      barchart.invalidate();

  }

}
