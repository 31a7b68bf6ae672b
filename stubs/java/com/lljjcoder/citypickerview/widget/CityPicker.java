// Stand-in for the lljjcoder citypicker (not served here): a dialog of province / city / district wheels over a small region table.
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Arrays;
import java.util.LinkedHashSet;

public class CityPicker {
    /**
     * Only these five rows exist, unlike the library, which loads the full region list, so any
     * other province, city or district falls back to the first entry.
     */
    private static final String[] TABLE = {
            "浙江省/杭州市/西湖区,滨江区,上城区", "浙江省/宁波市/海曙区",
            "上海市/上海市/浦东新区,徐汇区", "北京市/北京市/朝阳区,海淀区", "江苏省/南京市/玄武区,鼓楼区"};

    private final Builder b;
    private NumberPicker p, c, d;
    private OnCityItemClickListener listener;

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    private CityPicker(Builder b) {
        this.b = b;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /** Province names, or the cities of prefix[0], or the districts of prefix[0] / prefix[1]. */
    private static String[] names(String... prefix) {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        for (String row : TABLE) {
            String[] r = row.split("/");
            if (prefix.length > 0 && !r[0].equals(prefix[0]) || prefix.length > 1 && !r[1].equals(prefix[1])) continue;
            if (prefix.length < 2) out.add(r[prefix.length]);
            else out.addAll(Arrays.asList(r[2].split(",")));
        }
        return out.toArray(new String[0]);
    }

    private static String cur(NumberPicker w) {
        return w.getDisplayedValues()[w.getValue()];
    }

    private void fill(NumberPicker w, String[] values, String selected, boolean cyclic) {
        w.setDisplayedValues(null);
        w.setMinValue(0);
        w.setMaxValue(values.length - 1);
        w.setDisplayedValues(values);
        w.setValue(Math.max(0, Arrays.asList(values).indexOf(selected)));
        w.setWrapSelectorWheel(cyclic);
    }

    private void sync() {
        fill(c, names(cur(p)), cur(c), b.cityCyclic);
        fill(d, names(cur(p), cur(c)), cur(d), b.districtCyclic);
    }

    private NumberPicker wheel(LinearLayout row) {
        NumberPicker w = new NumberPicker(b.context);
        w.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        w.setTextSize(b.textSize * b.context.getResources().getDisplayMetrics().scaledDensity);
        w.setTextColor(b.textColor);
        w.setPadding(b.itemPadding, 0, b.itemPadding, 0);
        row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return w;
    }

    private Button button(String text, String color) {
        Button btn = new Button(b.context);
        btn.setText(text);
        btn.setTextColor(Color.parseColor(color));
        btn.setBackgroundColor(Color.TRANSPARENT);
        return btn;
    }

    public void show() {
        final Dialog dialog = new Dialog(b.context);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(b.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor(b.titleBackgroundColor));
        Button cancel = button("取消", b.cancelTextColor);
        Button ok = button("确定", b.confirmTextColor);
        TextView title = new TextView(b.context);
        title.setText(b.title);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        LinearLayout wheels = new LinearLayout(b.context);
        p = wheel(wheels);
        c = wheel(wheels);
        d = wheel(wheels);
        if (b.onlyProvinceAndCity) d.setVisibility(View.GONE);
        fill(p, names(), b.province, b.provinceCyclic);
        fill(c, names(cur(p)), b.city, b.cityCyclic);
        fill(d, names(cur(p), cur(c)), b.district, b.districtCyclic);
        NumberPicker.OnValueChangeListener change = (w, o, n) -> sync();
        p.setOnValueChangedListener(change);
        c.setOnValueChangedListener(change);
        root.addView(bar);
        root.addView(wheels);
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            sync();
            dialog.dismiss();
            if (listener == null) return;
            if (b.onlyProvinceAndCity) listener.onSelected(cur(p), cur(c));
            else listener.onSelected(cur(p), cur(c), cur(d));
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18, textColor = Color.BLACK, itemPadding;
        private String title = "", titleBackgroundColor = "#FFFFFF", confirmTextColor = "#000000", cancelTextColor = "#000000";
        private String province, city, district;
        private boolean provinceCyclic, cityCyclic, districtCyclic, onlyProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /** A NumberPicker always shows three rows; the count is accepted as the callers pass it. */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            this.itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            this.onlyProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
