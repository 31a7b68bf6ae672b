/*
 * Lists the jobs the user has applied to, in the same item_work layout as the collection list,
 * with the audit row showing the company's review status. applyStatus picks the status label, the
 * education code picks a label, and the other fields fill the info line, date, logo and company
 * name. Tapping the row opens WorkParticularActivity with the posting id as a string extra, unless
 * the posting is hidden. Tapping delete passes the bound position to the OnEnrolClick given to
 * setOnClick. Both taps first pass the DoubleClick filter.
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
import com.example.my.baqi.bean.MyApplyWork;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.work.WorkParticularActivity;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 报名经历适配器
 */
public class EnrolAdapter extends RecyclerView.Adapter<EnrolAdapter.ViewHolder> {

    private Context context;
    private List<MyApplyWork.DataBean> data;

    public EnrolAdapter(Context context, List<MyApplyWork.DataBean> data) {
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
        // The audit row and its texts are made visible on every bind, whatever state the layout or
        // a recycled holder had.
        holder.llAudit.setVisibility(View.VISIBLE);
        holder.tvState.setVisibility(View.VISIBLE);
        holder.tvAuditState.setVisibility(View.VISIBLE);
        holder.tvWorkName.setText(data.get(position).getAp_jobTypeName());
        holder.tvWorkPrice.setText(data.get(position).getAp_salary());
        // The statuses -1, 1, 2, 3 and 4 map to pending, viewed, passed, not hired and interview
        // invitation. Any other value sets no text, so a recycled holder keeps the label of the
        // row it showed before.
        switch (data.get(position).getApplyStatus()) {
            case -1:
                holder.tvState.setText("企业审核状态：");
                holder.tvAuditState.setText("待审核");
                holder.tvAuditState.setTextColor(0xff06C1AE);
                break;
            case 1:
                holder.tvState.setText("企业审核状态：");
                holder.tvAuditState.setText("已浏览");
                holder.tvAuditState.setTextColor(0xff06C1AE);
                break;
            case 2:
                holder.tvState.setText("企业审核状态：");
                holder.tvAuditState.setText("已通过");
                holder.tvAuditState.setTextColor(0xff06C1AE);
                break;
            case 3:
                holder.tvState.setText("企业审核状态：");
                holder.tvAuditState.setText("未录取");
                holder.tvAuditState.setTextColor(0xff06C1AE);
                break;
            case 4:
                holder.tvState.setText("企业审核状态：");
                holder.tvAuditState.setText("邀请面试");
                holder.tvAuditState.setTextColor(0xff06C1AE);
                break;
        }

        // Uses the same code-to-label mapping as the collection list; unmatched codes keep the
        // default, and a null code throws.
        String educationRequire = "学历不限";
        switch (data.get(position).getAp_educationRequire()) {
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

        // Joins town, district, experience, education label and recruit count with " | ", ending
        // in the person unit, for example "Town | District | Experience | 本科 | 3人".
        holder.tvInformation.setText(data.get(position).getAp_townName() + " | " + data.get(position).getAp_districtName() + " | " + data.get(position).getAp_jobExperience()
                + " | " + educationRequire + " | " + data.get(position).getAp_recruitUserNum() + "人");

        // Shows only the month and day of the release date, with no year.
        holder.tvSendTime.setText(new SimpleDateFormat("MM月dd日").format(data.get(position).getAp_releaseDate()));
        // The logo URL is built in the same way as in the collection list, and the work default
        // icon is used when loading fails.
        Glide.with(context).load(AppUrl.LOGOZIP + data.get(position).getFileType() + "/zip/" + data.get(position).getFileSavePath() + "/" + data.get(position).getFileSaveName())
                .apply(new RequestOptions().error(R.mipmap.icon_work_default)).into(holder.ivLogo);
        // The company name comes from getCpName here, whereas the collection bean uses
        // getCompanyName.
        holder.tvCompanyName.setText(data.get(position).getCpName());

        holder.llTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    // Only the hidden status is checked here; a zero recruit id, which the
                    // collection list treats as withdrawn, still opens the detail screen.
                    if (data.get(position).getEp_hiddenStatus() == 1) {
                        Toast.makeText(context, "该招聘已被撤销", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(context, WorkParticularActivity.class);
                        // The posting id is appended to "" so that it travels as a String extra.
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
                    // The bound position is passed to the listener set through setOnClick, which
                    // must be set before any delete tap.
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
     * Package-private and null until setOnClick stores a listener; only the delete button uses it.
     */
    OnEnrolClick enrolClick;

    public interface OnEnrolClick {
        void OnClick(View view, int pos);
    }

    public void setOnClick(OnEnrolClick enrolClick) {
        this.enrolClick = enrolClick;
    }


}
