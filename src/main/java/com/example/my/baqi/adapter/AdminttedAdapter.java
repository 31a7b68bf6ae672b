/*
 * Binds a list of applicant entries into item_admintted rows, each showing the applicant's name, a
 * sex icon, the job type name and the apply date. A tap on a row's go_to area first passes the
 * DoubleClick.isFastDoubleClick filter. It is then handed, with the row's position, to the
 * listener stored by setOnClick. setOnClick has to be called before the first tap, because the
 * handler calls the listener directly.
 */
package com.example.my.baqi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.my.baqi.R;
import com.example.my.baqi.bean.BeemployPerson;
import com.example.my.baqi.utils.DoubleClick;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 邀请面试适配器
 */
public class AdminttedAdapter extends RecyclerView.Adapter<AdminttedAdapter.ViewHolder> {

    private Context context;
    private List<BeemployPerson.DataBean> data;

    public AdminttedAdapter(Context context, List<BeemployPerson.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_admintted, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(data.get(position).getApplyUserName());
        // A sex value of exactly 1 shows the male icon; every other value, including 0 or an
        // unexpected code, falls to the female icon.
        if (data.get(position).getSex() == 1) {
            holder.ivSex.setImageResource(R.mipmap.icon_male);
        } else {
            holder.ivSex.setImageResource(R.mipmap.icon_female);
        }
        holder.tvWorkName.setText(data.get(position).getAp_jobTypeName());
        // A new formatter is built on each bind, and the pattern renders the four-digit year,
        // month and day joined by hyphens.
        holder.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(data.get(position).getApplyDate()));
        //查看简历
        holder.goTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()){
                    // The position is the one captured when this row was bound, so the listener
                    // receives the index the row had at that bind.
                    onClickListener.OnClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvWorkName, tvTime;
        ImageView ivSex;
        LinearLayout goTo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivSex = (ImageView) itemView.findViewById(R.id.iv_sex);
            tvWorkName = (TextView) itemView.findViewById(R.id.tv_work_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            goTo = (LinearLayout) itemView.findViewById(R.id.go_to);

        }
    }

    /**
     * Package-private and null until setOnClick stores a listener. Both go_to taps and the
     * interface below route through it.
     */
    OnClickListener onClickListener;

    public interface OnClickListener {
        void OnClick(View view, int pos);
    }

    public void setOnClick(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
