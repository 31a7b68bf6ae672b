/*
 * Lists saved job postings in the item_work layout, which is shared with EnrolAdapter, and turns
 * on that layout's audit row. Each row shows the job type, salary, whether the posting is
 * withdrawn or normal, an info line joined with " | ", the release month and day, the company logo
 * and the company name. Tapping the row opens WorkParticularActivity with the posting id as a
 * string extra, unless the posting is withdrawn, in which case a toast is shown instead. Both row
 * and delete taps pass the DoubleClick filter, and a delete tap hands the bound position to the
 * OnEnrolClick given to setOnClick.
 */
package com.example.my.baqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.my.baqi.R;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.CollectionWork;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.work.WorkParticularActivity;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 收藏适配器
 */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {

    private Context context;
    private List<CollectionWork.DataBean> data;

    public CollectionAdapter(Context context, List<CollectionWork.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The audit row and both of its texts are made visible on every bind, so each row shows
        // them whatever state the layout or a recycled holder had.
        holder.llAudit.setVisibility(View.VISIBLE);
        holder.tvState.setVisibility(View.VISIBLE);
        holder.tvAuditState.setVisibility(View.VISIBLE);
        holder.tvWorkName.setText(data.get(position).getCol_jobTypeName());
        holder.tvWorkPrice.setText(data.get(position).getCol_salary());
        // A posting counts as withdrawn when its ep_eprecruitid is 0 or its hidden status is 1.
        // For example, an id of 12 with a hidden status of 0 reads as normal. Both branches use
        // the same text colour.
        if (data.get(position).getEp_eprecruitid() == 0 || data.get(position).getEp_hiddenStatus() == 1) {
            holder.tvState.setText("招聘信息状态：");
            holder.tvAuditState.setText("已撤销");
            holder.tvAuditState.setTextColor(0xff06C1AE);
        } else {
            holder.tvState.setText("招聘信息状态：");
            holder.tvAuditState.setText("正常");
            holder.tvAuditState.setTextColor(0xff06C1AE);
        }


        // The "no requirement" label is the default, so any code other than the four listed keeps
        // it. A switch on a null String throws NullPointerException.
        String educationRequire = "学历不限";
        switch (data.get(position).getCol_educationRequire()) {
            case "-1":
                educationRequire = "学历不限";
                break;
            case "1":
                educationRequire = "本科以下";
                break;
            case "2":
                educationRequire = "本科";
                break;
            case "3":
                educationRequire = "本科以上";
                break;
        }

        // Builds text such as "Town | District | Experience | 本科 | 3人", with the recruit count
        // followed by the person unit.
        holder.tvInformation.setText(data.get(position).getCol_townName() + " | " + data.get(position).getCol_districtName() + " | " + data.get(position).getCol_jobExperience()
                + " | " + educationRequire + " | " + data.get(position).getCol_recruitUserNum() + "人");

        // Shows only the month and day, with Chinese unit characters and no year.
        holder.tvSendTime.setText(new SimpleDateFormat("MM月dd日").format(data.get(position).getCol_releaseDate()));
        // The logo URL is LOGOZIP, then the file type, then "/zip/", then the save path, a slash
        // and the save name. If loading fails, the work default icon is shown, with no crop.
        Glide.with(context).load(AppUrl.LOGOZIP + data.get(position).getFileType() + "/zip/" + data.get(position).getFileSavePath() + "/" + data.get(position).getFileSaveName())
                .apply(new RequestOptions().error(R.mipmap.icon_work_default)).into(holder.ivLogo);
        holder.tvCompanyName.setText(data.get(position).getCompanyName());

        holder.llTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    // The same withdrawn test is run again at tap time on the item now at the
                    // captured position.
                    if (data.get(position).getEp_eprecruitid() == 0 || data.get(position).getEp_hiddenStatus() == 1) {
                        Toast.makeText(context, "该招聘已被撤销", Toast.LENGTH_SHORT).show();
                    }else {
                        Intent intent = new Intent(context, WorkParticularActivity.class);
                        // The posting id is sent as a String extra, so the receiving activity has
                        // to read it as a string.
                        intent.putExtra("eprecruitid", data.get(position).getEprecruitid() + "");
                        context.startActivity(intent);
                    }
                }
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    // The delete decision is left to the listener, which gets the bound position
                    // and must have been set with setOnClick before the tap.
                    enrolClick.OnClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDelete, tvWorkName, tvWorkPrice, tvInformation, tvSendTime, tvCompanyName, tvAuditState, tvState;
        ImageView ivLogo;
        LinearLayout llTo, llAudit;

        public ViewHolder(View itemView) {
            super(itemView);
            llAudit = (LinearLayout) itemView.findViewById(R.id.ll_audit);
            llTo = (LinearLayout) itemView.findViewById(R.id.ll_to);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
            tvWorkName = (TextView) itemView.findViewById(R.id.tv_work_name);
            tvWorkPrice = (TextView) itemView.findViewById(R.id.tv_work_price);
            tvInformation = (TextView) itemView.findViewById(R.id.tv_information);
            tvSendTime = (TextView) itemView.findViewById(R.id.tv_send_time);
            ivLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tvCompanyName = (TextView) itemView.findViewById(R.id.tv_company_name);
            tvAuditState = (TextView) itemView.findViewById(R.id.tv_audit_state);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
        }
    }

    /**
     * Package-private and null until setOnClick stores a listener; only the delete button calls
     * it.
     */
    OnEnrolClick enrolClick;

    public interface OnEnrolClick {
        void OnClick(View view, int pos);
    }

    public void setOnClick(OnEnrolClick enrolClick) {
        this.enrolClick = enrolClick;
    }


}
