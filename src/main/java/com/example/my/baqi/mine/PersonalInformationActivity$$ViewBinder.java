/*
 * Connects PersonalInformationActivity's annotated fields to views in its layout, and sends clicks
 * on the back, save and phone views to the activity's OnClick. bind creates an InnerUnbinder,
 * whose constructor looks up each view by id, assigns it to the target field, and keeps the three
 * clickable views so their listeners can be removed later. unbind undoes all of this: it nulls
 * every field, detaches the listeners and clears the target, so a second call throws.
 */
package com.example.my.baqi.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.my.baqi.R;

public class PersonalInformationActivity$$ViewBinder<T extends PersonalInformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder holds every binding, and calling its unbind is how they are released.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PersonalInformationActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener after target.llBack has already been nulled.
     */
    private View viewLlBack;

    private View viewTvSave;

    private View viewTvPhone;

    /**
     * Every lookup is required: a missing id or a view of another class throws here, and the
     * description string names the field in that message.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
      target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
      viewLlBack = view;
      // DebouncingOnClickListener drops clicks that arrive too close together, then passes the
      // clicked view to OnClick, which switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'OnClick'");
      target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
      viewTvSave = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
      target.tvHeight = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
      target.tvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
      target.tvEducation = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
      target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
      // The phone view is clickable as well; OnClick dials whatever number is shown in it.
      view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'OnClick'");
      target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
      viewTvPhone = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.tvUserIntention = finder.findRequiredViewAsType(source, R.id.tv_userIntention, "field 'tvUserIntention'", TextView.class);
      target.tvUserExperience = finder.findRequiredViewAsType(source, R.id.tv_userExperience, "field 'tvUserExperience'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target serves as the bound flag and is cleared last, so a repeat call throws instead of
      // touching views that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBack = null;
      target.tvTitle = null;
      target.rlTop = null;
      target.tvSave = null;
      target.tvName = null;
      target.tvSex = null;
      target.tvHeight = null;
      target.tvAge = null;
      target.tvEducation = null;
      target.tvEmail = null;
      target.tvPhone = null;
      target.tvUserIntention = null;
      target.tvUserExperience = null;

      // Listeners are removed through the saved references because the target's fields are null by
      // this point.
      viewLlBack.setOnClickListener(null);
      viewLlBack = null;
      viewTvSave.setOnClickListener(null);
      viewTvSave = null;
      viewTvPhone.setOnClickListener(null);
      viewTvPhone = null;

      this.target = null;
    }
  }
}
