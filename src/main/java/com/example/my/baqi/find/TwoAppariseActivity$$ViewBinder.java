/*
 * Looks up each annotated view of TwoAppariseActivity by id, stores it in the matching field, and
 * sends clicks on the back row and the send view to the activity's OnClick. bind creates an
 * InnerUnbinder that does every lookup in its constructor. The unbinder keeps the target and the
 * two clickable views, so unbind can later null every field and remove both listeners. unbind may
 * run only once.
 */
package com.example.my.baqi.find;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.my.baqi.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class TwoAppariseActivity$$ViewBinder<T extends com.example.my.baqi.find.TwoAppariseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, and the object returned here is the
    // only handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.example.my.baqi.find.TwoAppariseActivity> implements Unbinder {
    protected T target;

    /**
     * Kept here because unbind nulls the target's field before it removes this view's listener.
     */
    private View viewLlGoback;

    private View viewTvYesSend;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails, with this description in its error, if the id is not in the bound
      // layout, so every id used here must exist there.
      view = finder.findRequiredView(source, R.id.ll_goback, "field 'llGoback' and method 'OnClick'");
      target.llGoback = finder.castView(view, R.id.ll_goback, "field 'llGoback'");
      viewLlGoback = view;
      // The debouncing listener ignores further clicks until the main thread has handled the
      // current one, so a quick double tap runs OnClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipyRefreshLayout.class);
      target.etPl = finder.findRequiredViewAsType(source, R.id.et_pl, "field 'etPl'", EditText.class);
      target.tvNoSend = finder.findRequiredViewAsType(source, R.id.tv_no_send, "field 'tvNoSend'", TextView.class);
      // Same pattern as the back row. Both views share the single OnClick, which tells them apart
      // by view id.
      view = finder.findRequiredView(source, R.id.tv_yes_send, "field 'tvYesSend' and method 'OnClick'");
      target.tvYesSend = finder.castView(view, R.id.tv_yes_send, "field 'tvYesSend'");
      viewTvYesSend = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.ivHeader = finder.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvFind = finder.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
      target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is set to null at the end of this method, so a second call ends up here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llGoback = null;
      target.ll = null;
      target.recyclerView = null;
      target.srl = null;
      target.etPl = null;
      target.tvNoSend = null;
      target.tvYesSend = null;
      target.ivHeader = null;
      target.tvName = null;
      target.tvContent = null;
      target.tvTime = null;
      target.tvFind = null;
      target.titleText = null;

      // Removing the listeners stops these views holding the activity through the anonymous click
      // handlers.
      viewLlGoback.setOnClickListener(null);
      viewLlGoback = null;
      viewTvYesSend.setOnClickListener(null);
      viewTvYesSend = null;
      this.target = null;
    }
  }
}
