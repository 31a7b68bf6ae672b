/*
 * Shows a list of comments with an avatar, nickname, month-day date, like count and text, and lets
 * the user like each one. On bind, the like icon and count colour are chosen from whether the
 * comment carries a praise id. Tapping the like area passes the double-click filter and then posts
 * the stored token and the comment id to AppUrl.addzan. On code 1000 the comment object is updated
 * first. Only if the holder still shows that comment does the row then play the shared item_zan
 * animation and bump its icon, colour and count. On code 2000 the server's message is shown as a
 * toast.
 */
package com.example.my.baqi.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.example.my.baqi.R;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.AppraiseBean;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.utils.MySharedPreferences;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 评价列表适配器
 */
public class AppraiseAdapter extends RecyclerView.Adapter<AppraiseAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference from the caller, and the like response looks the comment up in it with
     * indexOf.
     */
    List<AppraiseBean.DataBean> data;
    /**
     * Loaded once in the constructor and reused by every row's like animation.
     */
    Animation animation;
    public AppraiseAdapter(List<AppraiseBean.DataBean> data, Context context) {
        this.context = context;
        animation = AnimationUtils.loadAnimation(context, R.anim.item_zan);
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_appraise, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The avatar URL is HEADZIP, then the file type, then "/zip/", then the save path, a slash
        // and the save name. If loading fails, the default header icon is shown, circle-cropped
        // like a loaded image.
        Glide.with(context).load(AppUrl.HEADZIP + data.get(position).getFileType() + "/zip/" + data.get(position).getFileSavePath() + "/" + data.get(position).getFileSaveName())
                .apply(new RequestOptions().error(R.mipmap.icon_header_default).circleCrop()).into(holder.ivHead);
        holder.tvName.setText(data.get(position).getNickname());
        holder.tvTime.setText(new SimpleDateFormat("MM-dd").format(data.get(position).getCommentDate()));
        // Appending "" turns the count into text; passing the number to setText directly would be
        // read as a string resource id.
        holder.tvZan.setText(data.get(position).getDianzannum() + "");
        holder.tvContent.setText(data.get(position).getContent());
        // Any non-null praise id counts as liked, including the 0 that the like response stores.
        if (data.get(position).getClickpraiseid() != null) {
            holder.ivZan.setImageResource(R.mipmap.icon_appriase_zan);
            holder.tvZan.setTextColor(Color.RED);
        } else {
            holder.ivZan.setImageResource(R.mipmap.icon_appriase_nozan);
            // The unliked count uses this fixed opaque ARGB colour, whereas the liked count uses
            // red.
            holder.tvZan.setTextColor(0xff9EA7B7);
        }
        //点赞
        holder.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    // The comment and the holder are passed along so the response can record the
                    // like and update this row's views directly.
                    addZan(data.get(position), context,holder);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    //点赞接口
    private void addZan(final AppraiseBean.DataBean bean, final Context context,final ViewHolder holder) {
        // The token is read from MySharedPreferences with "" as the default, so an empty token is
        // sent when none is stored.
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", context));
        map.put("commentId", bean.getCommentid() + "");
        OkHttpUtils.post()
                .url(AppUrl.addzan)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the comment and the row stay
                        // unliked, so the user can tap again.
                        Toast.makeText(context, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getInt throws if "code" is missing, and the catch below handles
                            // that. Codes other than 1000 and 2000 change nothing.
                            switch (jsonObject.getInt("code")) {
                                case 1000:
                                    // The comment keeps the like, so the row shows it whenever it is
                                    // bound again; the bind only reads whether a praise id is set.
                                    bean.setClickpraiseid(0);
                                    bean.setDianzannum(bean.getDianzannum() + 1);
                                    // A holder recycled for another comment meanwhile is left alone.
                                    if (holder.getAdapterPosition() != data.indexOf(bean)) {
                                        break;
                                    }
                                    // The floating animation view is shown, animated, then hidden
                                    // again by a runnable posted to run 1000 ms later.
                                    holder.tvAnimation.setVisibility(View.VISIBLE);
                                    holder.tvAnimation.startAnimation(animation);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.tvAnimation.setVisibility(View.GONE);
                                        }
                                    },1000);

                                    holder.ivZan.setImageResource(R.mipmap.icon_appriase_zan);
                                    holder.tvZan.setTextColor(Color.RED);
                                    // The count is read back from the view and raised by one. For
                                    // example, a comment bound with 5 likes shows "5", and after
                                    // this line it shows "6", matching the bean's new count.
                                    holder.tvZan.setText(Integer.parseInt(holder.tvZan.getText().toString()) + 1 + "");
                                    break;
                                case 2000:
                                    Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        } catch (Exception e) {
                            // Malformed JSON, a missing field or a non-numeric count text all end
                            // here and are only printed.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Caches the row's views once per holder so that each bind reuses them instead of searching
     * the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llZan;
        ImageView ivHead,ivZan;
        TextView tvName, tvTime, tvZan,tvContent,tvAnimation;

        public ViewHolder(View itemView) {
            super(itemView);
            llZan = (LinearLayout) itemView.findViewById(R.id.ll_zan);
            ivZan = (ImageView) itemView.findViewById(R.id.iv_zan);
            tvZan = (TextView) itemView.findViewById(R.id.tv_zan);
            tvAnimation = (TextView) itemView.findViewById(R.id.tv_animation);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
