/*
 * Binds a list of posts to feed rows: each row shows the author's avatar, name and time, the text,
 * then an image grid, a video thumbnail or neither depending on talkroomType, plus read, comment
 * and like counts. Taps on a row open the detail screen, preview the avatar, open a share popup,
 * or send a like. A successful like writes the new count and liked status back into the shared
 * list item and repaints the row only if its holder still shows that position. The share popup,
 * held in pop, passes the chosen platform to share(), which builds a link from the post id.
 */
package com.example.my.baqi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.my.baqi.MyApplication;
import com.example.my.baqi.R;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.FindBean;
import com.example.my.baqi.find.DetailsContentActivity;
import com.example.my.baqi.mine.LoginActivity;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.utils.MySharedPreferences;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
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

public class FindAdapter extends RecyclerView.Adapter<FindAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller rather than copied; addZan writes like counts and status back into
     * these items so later binds show them.
     */
    List<FindBean.DataBean> data;
    /**
     * The most recent share popup; each showpop call replaces it, and the popup's buttons dismiss
     * whatever this field holds when they are clicked.
     */
    PopupWindow pop;

    public FindAdapter(Context context, List<FindBean.DataBean> data) {
        this.context = context;
        this.data = data;
        // Loaded once and reused by every row for the float effect that plays after a successful
        // like.
        animation = AnimationUtils.loadAnimation(context, R.anim.item_zan);
    }


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but not attached; RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_find, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    Animation animation;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The avatar URL is HEADZIP, head type, the zip folder, save path and file name joined
        // with slashes; a failed load falls back to the default header icon, and the image is
        // cropped to a circle.
        Glide.with(context)
                .load(AppUrl.HEADZIP + data.get(position).getHead_Type() + "/zip/" + data.get(position).getHead_SavePath() + "/" + data.get(position).getHead_fileSaveName())
                .apply(new RequestOptions().error(R.mipmap.icon_header_default).circleCrop())
                .into(holder.ivHeader);
        holder.tvName.setText(data.get(position).getNickname());
        // The publish time is read as epoch milliseconds and shown as month-day hours:minutes in
        // the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");

        holder.tvTime.setText(format.format(Long.valueOf(data.get(position).getPublishDate())));
        String content = data.get(position).getContent();
        // Text longer than 75 characters is cut to its first 75 and rendered as HTML followed by
        // an ellipsis and a colored expand marker; shorter text is set as is. For example a
        // 100-character post shows characters 0 to 74 and then the marker.
        if (content.length() > 75) {
            holder.tvContent.setText(Html.fromHtml(content.substring(0, 75) + "...<font color='#06c1ae'>展开</font>"));
        } else {
            holder.tvContent.setText(content);
        }


        // Type 1 is an image post: the three comma-separated lists are read index by index, so
        // entry i of types, paths and names together build the i-th image URL, and the paths and
        // names lists need at least as many entries as the types list.
        if (data.get(position).getTalkroomType() == 1) {
            holder.rlVideo.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            String[] imgtype = data.get(position).getImgfiletypes().split(",");
            String[] imgpath = data.get(position).getImgsavepaths().split(",");
            String[] imgname = data.get(position).getImgsavenames().split(",");
            // num is never 0, because split returns one element even for a string with no commas.
            int num = imgtype.length;
            List<String> path = new ArrayList<>();
            for (int i = 0; i < num; i++) {
                path.add(AppUrl.FINDCONTENT + imgtype[i] + "/zip/" + imgpath[i] + "/" + imgname[i]);
            }

            // One or two images use a two-column grid with PhotoAdapter mode 1, four use two
            // columns with mode 4 so they form a 2 by 2 block, and three or five and more use
            // three columns with mode 3; for example five images fill a row of three and then a
            // row of two.
            if (num == 1 || num == 2) {
                GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
                holder.recyclerView.setLayoutManager(mLayoutManager);
                PhotoAdapter photoAdapter = new PhotoAdapter(context, 1, path);
                holder.recyclerView.setAdapter(photoAdapter);
            }
            if (num == 3 || num > 4) {
                GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
                holder.recyclerView.setLayoutManager(mLayoutManager);
                PhotoAdapter photoAdapter = new PhotoAdapter(context, 3, path);
                holder.recyclerView.setAdapter(photoAdapter);
            }
            if (num == 4) {
                GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
                holder.recyclerView.setLayoutManager(mLayoutManager);
                PhotoAdapter photoAdapter = new PhotoAdapter(context, 4, path);
                holder.recyclerView.setAdapter(photoAdapter);
            }
        }
        // Type 2 is a video post: only a thumbnail is loaded, from the nomal folder, named by the
        // part of the save name before its first dot plus .jpg, so abc.mp4 becomes abc.jpg.
        if (data.get(position).getTalkroomType() == 2) {
            holder.rlVideo.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            String[] p = data.get(position).getVideosavenames().split("\\.");
            Glide.with(context)
                    .load(AppUrl.VIDEONOMAL + data.get(position).getVideofiletypes() + "/nomal/" + data.get(position).getVideosavepaths() + "/" + p[0] + ".jpg")
                    .into(holder.ivVideo);
        }
        // Each media branch sets the visibility of both views, because holders are recycled
        // between posts of different types.
        if (data.get(position).getTalkroomType() == 3) {
            holder.rlVideo.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.GONE);
        }

        String readNumber;
        // Reads under 1000 show the raw count, 1000 to 9999 are shown in thousands and 10000 and
        // up in ten-thousands, each with its own suffix; for example 2000 shows as 2 with the
        // thousands suffix and 30000 as 3 with the ten-thousands suffix.
        if (data.get(position).getReadNum() < 1000) {
            readNumber = data.get(position).getReadNum() + "阅读";
            holder.tvCountnumber.setText(readNumber);
        } else if (data.get(position).getReadNum() < 10000) {
            int round = Math.round(data.get(position).getReadNum() / 1000);
            readNumber = round + "千阅读";
            holder.tvCountnumber.setText(readNumber);
        } else {
            int round = Math.round(data.get(position).getReadNum() / 10000);
            readNumber = round + "万阅读";
            holder.tvCountnumber.setText(readNumber);
        }


        // Counts are appended to an empty string because setText with a bare int would be taken as
        // a string resource id.
        holder.tvPlnumber.setText(data.get(position).getCommentNum() + "");
        holder.tvZan.setText(data.get(position).getTrClickPraiseNum() + "");
        // talkroomStatus 1 means the signed-in user has liked the post; a reused row is reset to
        // the unliked look otherwise.
        if (data.get(position).getTalkroomStatus() == 1) {
            holder.ivZan.setImageResource(R.mipmap.icon_appriase_zan);
            holder.tvZan.setTextColor(Color.RED);
        } else {
            holder.ivZan.setImageResource(R.mipmap.icon_appriase_nozan);
            holder.tvZan.setTextColor(0xff9EA7B7);
        }


        // Listeners are attached again on each bind and capture this bind's position, so they act
        // on the item the row was last bound to.
        holder.goTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is dropped when isFastDoubleClick returns true; every click handler
                // here checks this except the avatar one.
                if (DoubleClick.isFastDoubleClick()) return;
                Intent intent = new Intent(context, DetailsContentActivity.class);
                // The detail screen gets the post id as a string extra under the talkroomid key.
                intent.putExtra("talkroomid", data.get(position).getTalkroomid() + "");
                context.startActivity(intent);
            }
        });

        holder.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClick.isFastDoubleClick()) return;
                // An empty stored token means no one is signed in, so the like request is sent
                // only when a token exists; otherwise a toast asks the user to log in.
                String token = MySharedPreferences.get("token", "", context);
                if (!token.equals("")) {
                    addZan(data.get(position).getTalkroomid(), context, holder, position);
                } else {
                    Toast.makeText(context, "请登录后点赞", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClick.isFastDoubleClick()) return;
                showpop(position);
            }
        });
        holder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PhotoModel> single_photos = new ArrayList<>();
                // The preview uses the nomal variant of the avatar rather than the zip one shown
                // in the row, passed as a one-photo list opened at index 0 with the isSave flag
                // on.
                single_photos.add(new PhotoModel(AppUrl.HEADZIP + data.get(position).getHead_Type() + "/nomal/" + data.get(position).getHead_SavePath() + "/" + data.get(position).getHead_fileSaveName(), false));
                Bundle b = new Bundle();
                b.putSerializable("photos", (Serializable) single_photos);
                b.putInt("position", 0);
                b.putBoolean("isSave", true);
                CommonUtils.launchActivity(context, PhotoPreviewActivity.class, b);
            }
        });
    }


    /**
     * Builds a full-screen share sheet for the post at posi: each platform button dismisses it and
     * then calls share with that platform, and cancel only dismisses it.
     */
    private void showpop(final int posi) {
        //加载popwindow的布局
        View v = LayoutInflater.from(context).inflate(R.layout.pop_find_fragment_share, null);
        final TextView tv_cancel = v.findViewById(R.id.tv_cancel);
        final LinearLayout ll_pop_pyq = v.findViewById(R.id.ll_pop_pyq);
        final LinearLayout ll_pop_wx = v.findViewById(R.id.ll_pop_wx);
        final LinearLayout ll_pop_qq = v.findViewById(R.id.ll_pop_qq);
        final LinearLayout ll_pop_kj = v.findViewById(R.id.ll_pop_kj);


        //使popwindow获取焦点，下面两句也是为了获取焦点
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        //创建popwindow对象，
        pop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setAnimationStyle(R.style.popwin_anim_style);
        //设置pop获得焦点
        pop.setFocusable(true);
        // The popup is focusable so it receives key input such as back, and outside touches are
        // turned off.
        pop.setOutsideTouchable(false);
        // The anchor, inside the popup, has no window token yet; the popup is added through the
        // activity's window manager, which gives it the activity window's token. It is centered.
        pop.showAtLocation(tv_cancel, Gravity.CENTER, 0, 0);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClick.isFastDoubleClick()) return;
                pop.dismiss();
            }
        });


        ll_pop_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClick.isFastDoubleClick()) return;
                pop.dismiss();
                share(SHARE_MEDIA.WEIXIN_CIRCLE, posi);
            }
        });

        ll_pop_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClick.isFastDoubleClick()) return;
                pop.dismiss();
                share(SHARE_MEDIA.WEIXIN, posi);
            }
        });

        ll_pop_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClick.isFastDoubleClick()) return;
                pop.dismiss();
                share(SHARE_MEDIA.QQ, posi);
            }
        });

        ll_pop_kj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClick.isFastDoubleClick()) return;
                pop.dismiss();
                share(SHARE_MEDIA.QZONE, posi);
            }
        });
    }


    /**
     * The row count follows the shared list, so the caller must notify the adapter after changing
     * it.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up each row's views once, when the row is inflated, so binds do not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent, tvName, tvTime, tvCountnumber, tvPlnumber, tvZan;
        LinearLayout llPhoto, llZan, llShare, goTo;
        RecyclerView recyclerView;
        ImageView ivHeader, ivZan, ivVideo;
        TextView tvAnimation;

        RelativeLayout rlVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            llPhoto = itemView.findViewById(R.id.ll_photo);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            llZan = itemView.findViewById(R.id.ll_zan);
            ivZan = itemView.findViewById(R.id.iv_zan);
            tvZan = itemView.findViewById(R.id.tv_zan);
            llShare = itemView.findViewById(R.id.ll_share);
            tvAnimation = itemView.findViewById(R.id.tv_animation);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivVideo = itemView.findViewById(R.id.iv_video);
            rlVideo = itemView.findViewById(R.id.rl_video);
            tvCountnumber = itemView.findViewById(R.id.tv_countnumber);
            tvPlnumber = itemView.findViewById(R.id.tv_plnumber);
            goTo = itemView.findViewById(R.id.go_to);
        }
    }

    /**
     * One listener serves every share: success and cancel show a toast, errors are only logged,
     * and start does nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("TGA", t.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
        }
    };

    //分享
    public void share(SHARE_MEDIA platform, int posi) {
        // The link is geturnsaytappversion followed by the post id and .do; for example id 42
        // gives that base plus 42.do.
        UMWeb web = new UMWeb(AppUrl.geturnsaytappversion + data.get(posi).getTalkroomid() + ".do");
        // WEIXIN_CIRCLE gets the post text as its title; every other platform gets a fixed title
        // with the text as the description, and all use the logo as the thumbnail.
        if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            web.setTitle(data.get(posi).getContent());
        } else {
            web.setTitle("同行");
            web.setDescription(data.get(posi).getContent());//描述
        }
        web.setThumb(new UMImage(context, R.mipmap.logo));
        // context must be an Activity here, or the cast throws.
        new ShareAction((Activity) context).setPlatform(platform).withMedia(web).setCallback(umShareListener).share();
    }

    /**
     * Posts a like for the talkroom and, on success, stores it in the item at position and shows
     * it on the holder passed in if that holder still shows the item.
     */
    private void addZan(int talkroomid, final Context context, final ViewHolder holder, final int position) {
        // The stored token and the post id are sent as post parameters.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", MySharedPreferences.get("token", "", context));
        params.put("talkroomid", talkroomid + "");

        OkHttpUtils.post()
                .url(AppUrl.addTrClickPraise)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the list item and row stay
                        // unchanged.
                        Toast.makeText(context, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // Codes other than 1000, 2000 and 2004 are ignored; a response that is
                            // not JSON or lacks code throws inside the try and is only printed.
                            switch (code) {
                                // 1000 is success: play the float animation, hide it after one
                                // second, and add one to the item's count locally without
                                // reloading.
                                case 1000:

                                    holder.tvAnimation.setVisibility(View.VISIBLE);
                                    holder.tvAnimation.startAnimation(animation);
                                    // The Handler posts to the current thread's looper, so the
                                    // hide runs one second later even if the holder has been
                                    // rebound in the meantime.
                                    final Handler handler = new Handler();
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.tvAnimation.setVisibility(View.GONE);
                                        }
                                    };
                                    //延迟1000ms执行
                                    handler.postDelayed(runnable, 1000);

                                    // The item is updated even when the row has been recycled, so
                                    // the next bind of this position shows the new count and the
                                    // liked look.
                                    data.get(position).setTrClickPraiseNum(data.get(position).getTrClickPraiseNum() + 1);
                                    data.get(position).setTalkroomStatus(1);
                                    // The holder may have been reused for another post meanwhile.
                                    if (holder.getAdapterPosition() == position) {
                                        holder.ivZan.setImageResource(R.mipmap.icon_appriase_zan);
                                        holder.tvZan.setTextColor(Color.RED);
                                        holder.tvZan.setText(data.get(position).getTrClickPraiseNum() + "");
                                    }
                                    break;
                                case 2000://错误信息
                                    // 2000 carries a server message in msg, which is shown as is.
                                    Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                    break;
                                case 2004://您的登录信息失效，请您重新登录
                                    // The stored user is removed by sysuserid and the token is
                                    // blanked so later like taps see no login; login then opens as
                                    // a new task that clears the existing back stack.
                                    MyApplication.delete(MySharedPreferences.get("sysuserid", "", context));
                                    MySharedPreferences.save("token", "", context);
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(intent);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
