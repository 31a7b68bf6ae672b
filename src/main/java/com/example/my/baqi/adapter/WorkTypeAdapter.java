/*
 * Supplies centred text rows from a list of strings for the category and area popups; an item's id
 * is simply its position.
 */
package com.example.my.baqi.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

//分类和地区弹窗的列表适配器
public class WorkTypeAdapter extends BaseAdapter {
    private List<String> data;
    private Context context;

    public WorkTypeAdapter(List<String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused as is: styling is applied only when a new view is created,
        // and only the text is reset on every call.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 30, 0, 30);
            textView.setTextColor(0xff333333);
        }
        textView.setText(data.get(position));
        return textView;
    }
}
