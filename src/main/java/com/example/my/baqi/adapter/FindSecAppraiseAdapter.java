/*
 * Shows replies to a comment in a RecyclerView, each row with a round avatar, nickname, text, time
 * and like count, and lets a logged-in user like a reply. Each bind wires two listeners on the
 * row. The like area checks for a stored token and calls addZan, which posts the like and, on
 * success, raises the count in the shared bean and plays the float animation. The avatar opens a
 * full-size preview. The data list is held by reference, and one Animation loaded in the
 * constructor is shared by every row.
 */
package com.example.my.baqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.my.baqi.MyApplication;
import com.example.my.baqi.R;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.FindSecCommentBean;
import com.example.my.baqi.mine.LoginActivity;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.utils.MySharedPreferences;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zzti.fengyongge.imagepicker.PhotoPreviewActivity;
import com.zzti.fengyongge.imagepicker.model.PhotoModel;
import com.zzti.fengyongge.imagepicker.util.CommonUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class FindSecAppraiseAdapter extends RecyclerView.Adapter<FindSecAppraiseAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference and not copied; addZan raises counts in these beans, so whoever owns the
     * list sees the new values.
     */
    List<FindSecCommentBean.DataBean> data;
    /**
     * One Animation instance, loaded once and started on whichever holder receives a successful
     * like.
     */
    Animation animation;

    public FindSecAppraiseAdapter(Context context, List<FindSecCommentBean.DataBean> data) {
        this.context = context;
        this.data = data;
        //加载动画
        animation = AnimationUtils.loadAnimation(context, R.anim.item_zan);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The avatar URL is HEADZIP + fileType + "/zip/" + path + "/" + name. If loading fails,
        // the default header icon is shown, cropped to a circle like a real avatar.
        Glide.with(context).load(AppUrl.HEADZIP + data.get(position).getFileType() + "/zip/" + data.get(position).getFileSavePath()
                + "/" + data.get(position).getFileSaveName()).apply(new RequestOptions().error(R.mipmap.icon_header_default).circleCrop()).into(holder.ivHeader);
        holder.tvName.setText(data.get(position).getNickname());
        // Prefixing "" turns the numeric count into text; passing an int straight to setText would
        // be read as a string resource id.
        holder.tvZan.setText("" + data.get(position).getTrSecClickPraiseNum());
        // The reply carries no liked flag, so a reused row is reset to the unliked look.
        holder.ivZan.setImageResource(R.mipmap.icon_appriase_nozan);
        holder.tvZan.setTextColor(0xff9EA7B7);

        holder.tvContent.setText(data.get(position).getTrSecCommentContent());
        // The reply-count view in the shared item layout is hidden in this list.
        holder.tvApproiseCount.setVisibility(View.GONE);
        // The stored date is read as epoch milliseconds and shown as month-day hour:minute,
        // without the year.
        holder.tvTime.setText(new SimpleDateFormat("MM-dd HH:mm").format(Long.valueOf(data.get(position).getTrSeccommentDate())));

        holder.llZan.setOnClickListener(new View.OnClickListener() {  //点赞
            @Override
            public void onClick(View view) {
                // Taps flagged by DoubleClick.isFastDoubleClick are dropped before the token check
                // or any request.
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }
                // An empty stored token counts as not logged in. In that case no request is sent
                // and a toast asks the user to log in.
                if (!MySharedPreferences.get("token", "", context).equals("")) {
                    // The position captured at bind time goes along so the response handler can
                    // update the same bean.
                    addZan(data.get(position).getTrSecCommentid(), context, holder, position);
                } else {
                    Toast.makeText(context, "请登录后点赞", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//放大头像
                List<PhotoModel> single_photos = new ArrayList<>();
                // The preview uses the "/nomal/" path segment, where the row thumbnail uses
                // "/zip/". The false flag is passed to PhotoModel as given.
                single_photos.add(new PhotoModel(AppUrl.HEADZIP + data.get(position).getFileType() + "/nomal/" +
                        data.get(position).getFileSavePath() + "/" + data.get(position).getFileSaveName(), false));
                Bundle bundle = new Bundle();
                // The ArrayList is cast to Serializable so it fits in the Bundle. Position 0 opens
                // the preview on its only photo.
                bundle.putSerializable("photos", (Serializable) single_photos);
                bundle.putInt("position", 0);
                bundle.putBoolean("isSave", true); //是否可以保存
                CommonUtils.launchActivity(context, PhotoPreviewActivity.class, bundle);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        TextView tvApproiseCount;
        LinearLayout llZan;
        ImageView ivZan;
        TextView tvZan;
        TextView tvAnimation;
        LinearLayout goTo;
        ImageView ivHeader;
        TextView tvName;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvApproiseCount = (TextView) itemView.findViewById(R.id.tv_approise_count);
            llZan = (LinearLayout) itemView.findViewById(R.id.ll_zan);
            ivZan = (ImageView) itemView.findViewById(R.id.iv_zan);
            tvZan = (TextView) itemView.findViewById(R.id.tv_zan);
            tvAnimation = (TextView) itemView.findViewById(R.id.tv_animation);
            goTo = (LinearLayout) itemView.findViewById(R.id.go_to);
            ivHeader = (ImageView) itemView.findViewById(R.id.iv_header);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }


    }

    /**
     * Sends a like for one comment. On code 1000 the bean's count is raised locally without
     * refreshing data, and the row shows it while the holder still shows that comment.
     */
    private void addZan(int trSeccommentid, final Context context, final FindSecAppraiseAdapter.ViewHolder holder, final int position) {
        // The form carries the stored token and the reply id as strings; on code 2004 below, the
        // server has rejected this token.
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", context));
        map.put("trSeccommentid", trSeccommentid + "");

        OkHttpUtils.post().url(AppUrl.addSecondCommentClickPraise).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing or non-integer "code" throws here. The exception is caught at the
                    // end and only logged.
                    int code = jsonObject.getInt("code");
                    switch (code) {
                        case 1000:
                            // The holder may be rebound to another position before the response
                            // arrives, so only the float animation lands on whatever row it shows.
                            holder.tvAnimation.setVisibility(View.VISIBLE);
                            holder.tvAnimation.startAnimation(animation);
                            //延迟关闭动画
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Hides the float text 1000 ms after the animation starts. The
                                    // Runnable holds this holder, so it hides whatever row the
                                    // holder shows by then.
                                    holder.tvAnimation.setVisibility(View.GONE);
                                }
                            }, 1000);
                            // The bean is changed even if the holder has moved on, so the next
                            // bind of this position shows the raised count.
                            data.get(position).setTrSecClickPraiseNum(data.get(position).getTrSecClickPraiseNum() + 1);  //加一
                            // getAdapterPosition equals the bound position only while this holder
                            // still shows that reply. This keeps the liked icon and red count off
                            // an unrelated row.
                            if (holder.getAdapterPosition() == position) {
                                holder.ivZan.setImageResource(R.mipmap.icon_appriase_zan);
                                holder.tvZan.setTextColor(Color.RED);
                                holder.tvZan.setText(data.get(position).getTrSecClickPraiseNum() + "");
                            }
                            break;
                        case 2004:   //token认证失败
                            // Clears the session: MyApplication.delete receives the stored
                            // sysuserid, and the token is emptied so later like taps hit the login
                            // toast.
                            MyApplication.delete(MySharedPreferences.get("sysuserid", "", context));
                            MySharedPreferences.save("token", "", context);
                            Intent intent = new Intent(context, LoginActivity.class);
                            // NEW_TASK lets the login screen start even if context is not an
                            // Activity, and CLEAR_TASK drops the existing back stack.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                            break;
                        case 2000:
                            // Code 2000 shows the server's "msg" text. Any other code falls
                            // through the switch with no feedback.
                            Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    // A malformed reply is only logged; the row stays as it was.
                    e.printStackTrace();
                }
            }
        });
    }
}
