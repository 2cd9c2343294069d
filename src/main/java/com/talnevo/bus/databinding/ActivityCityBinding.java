/*
 * Wraps the activity_city layout, whose root is a FrameLayout, in two typed fields: a ListView and
 * a SectionBar from the app's cityindex widget package. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up lvCity and then sbCity, and builds the binding only if
 * both are found. Otherwise it throws with the resource name of the first id it failed to find.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;
import com.talnevo.bus.widget.cityindex.SectionBar;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvCity;

  @NonNull
  public final SectionBar sbCity;

  /**
   * Private: only bind constructs instances, once both lookups have succeeded, so neither field is
   * null.
   */
  private ActivityCityBinding(@NonNull FrameLayout rootView, @NonNull ListView lvCity,
      @NonNull SectionBar sbCity) {
    this.rootView = rootView;
    this.lvCity = lvCity;
    this.sbCity = sbCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so the error path can name the view that was missing; for
      // example, if sbCity is absent, lvCity passes and the message names sbCity.
      id = R.id.lvCity;
      ListView lvCity = ViewBindings.findChildViewById(rootView, id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.sbCity;
      // The generic lookup is cast to SectionBar on assignment, so a view with this id but of
      // another type raises ClassCastException rather than a missing-view error.
      SectionBar sbCity = ViewBindings.findChildViewById(rootView, id);
      if (sbCity == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityCityBinding((FrameLayout) rootView, lvCity, sbCity);
    }
    // Reached only after a failed lookup; id then holds lvCity's or sbCity's id, whichever was not
    // found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
