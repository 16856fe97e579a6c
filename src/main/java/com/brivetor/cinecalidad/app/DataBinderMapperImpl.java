/*
 * Serves the androidx data binding runtime as its mapper for 26 app layouts, turning an inflated
 * root view into the binding object for its layout. getDataBinder looks the layout id up in
 * layoutIds to get a case number from 1 to 26, requires the root view to carry a tag, and builds a
 * binding only when that tag is "layout/<name>_0" for the same layout; unknown ids give null.
 * getLayoutId goes the other way, from tag to id, by joining layoutIds with layoutNames, so the
 * case numbers, the switch labels and the order of layoutNames must agree. collectDependencies
 * names the base adapters mapper as the one dependency.
 */
package com.brivetor.cinecalidad.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.resource.LayoutIds;

import app.binding.AnimationBindingImpl;
import app.binding.CategoryItemBindingImpl;
import app.binding.DrawerMainBindingImpl;
import app.binding.EpisodeItemBinding;
import app.binding.GridCardBindingImpl;
import app.binding.HomeLayoutBinding;
import app.binding.ItemActionBarHomeBinding;
import app.binding.ItemActionBarWithBackBinding;
import app.binding.ListItemBinding;
import app.binding.LoadingBindingImpl;
import app.binding.TalneMexItemBindingImpl;
import app.binding.NavHeaderMainBinding;
import app.binding.PackageItemBinding;
import app.binding.ProgressBindingImpl;
import app.binding.SearchBarBinding;
import app.binding.SearchContentBindingImpl;
import app.binding.SeasonCardBinding;
import app.binding.SeasonsScreenBinding;
import app.binding.SeriesCardBinding;
import app.binding.SeriesScreenBinding;
import app.binding.SimpleLinearBinding;
import app.binding.ToolbarLayoutBinding;
import app.binding.ToolbarLikeBinding;
import app.binding.VideoCardBinding;
import app.binding.VideoDetailBinding;
import app.binding.VideoItemBindingImpl;

/**
 * Holds no instance state: every lookup reads the static tables, so separate instances behave the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	
  /**
   * Keys are layout ids and values are case numbers 1 to 26 for the switch in getDataBinder.
   * SparseIntArray.get returns 0 for a missing key, so 0 is kept free to mean the layout is not
   * handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(26);

  static {
    // Each case number here must match a switch label in getDataBinder and sit at that index plus
    // one in layoutNames; for example item_search_bar gets 26, case 26 builds SearchBarBinding,
    // and layoutNames[25] is "item_search_bar". A duplicate layout id would overwrite the earlier
    // entry, since SparseIntArray.put replaces the value for an existing key.
    layoutIds.put(LayoutIds.activity_main, 1);
    layoutIds.put(LayoutIds.activity_splash, 2);
    layoutIds.put(LayoutIds.content_main, 3);
    layoutIds.put(LayoutIds.dialog_progress_bar, 4);
    layoutIds.put(LayoutIds.dialog_term_of_condition, 5);
    layoutIds.put(LayoutIds.fragment_add_package, 6);
    layoutIds.put(LayoutIds.fragment_child_tab_videos, 7);
    layoutIds.put(LayoutIds.fragment_detail_video, 8);
    layoutIds.put(LayoutIds.fragment_home, 9);
    layoutIds.put(LayoutIds.fragment_recycler_view, 10);
    layoutIds.put(LayoutIds.item_action_bar_detail_video, 11);
    layoutIds.put(LayoutIds.item_action_bar_home, 12);
    layoutIds.put(LayoutIds.item_action_bar_with_back, 13);
    layoutIds.put(LayoutIds.item_action_bar_with_filter, 14);
    layoutIds.put(LayoutIds.item_app_pk, 15);
    layoutIds.put(LayoutIds.item_category, 16);
    layoutIds.put(LayoutIds.item_editor_choice, 17);
    layoutIds.put(LayoutIds.item_empty_states, 18);
    layoutIds.put(LayoutIds.item_episode, 19);
    layoutIds.put(LayoutIds.item_home_horizontal_list, 20);
    layoutIds.put(LayoutIds.item_package, 21);
    layoutIds.put(LayoutIds.item_season, 22);
    layoutIds.put(LayoutIds.item_series, 23);
    layoutIds.put(LayoutIds.item_video, 24);
    layoutIds.put(LayoutIds.nav_header_main, 25);
    layoutIds.put(LayoutIds.item_search_bar, 26);
  }

  /** Layout names by case number less one, for getLayoutId(tag). */
  private static final String[] layoutNames = {"activity_main", "activity_splash", "content_main",
    "dialog_progress_bar", "dialog_term_of_condition", "fragment_add_package", "fragment_child_tab_videos",
    "fragment_detail_video", "fragment_home", "fragment_recycler_view", "item_action_bar_detail_video",
    "item_action_bar_home", "item_action_bar_with_back", "item_action_bar_with_filter", "item_app_pk", "item_category",
    "item_editor_choice", "item_empty_states", "item_episode", "item_home_horizontal_list", "item_package",
    "item_season", "item_series", "item_video", "nav_header_main", "item_search_bar"};

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; capacity 1 fits its single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A handled layout id leads either to a new binding or to an exception: RuntimeException when
   * the root has no tag, IllegalArgumentException when the tag names another layout or variant.
   * Ids not in layoutIds return null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key; for example LayoutIds.item_video yields 24 and
    // an unrelated id yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // All stored case numbers are positive, so this test only separates handled ids from the 0
    // default.
    if(localizedLayoutId > 0) {
      // Read only once the id is known to be handled, so roots of other layouts may have no tag at
      // all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts a single tag, the "_0" variant of its layout. Binding class names do
      // not follow layout names, so this switch is where the two are paired; for example
      // activity_main builds DrawerMainBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag of another type or value just fails the
          // match and falls to the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new DrawerMainBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag so the mismatch can be traced to the view's
          // actual tag.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new LoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/content_main_0".equals(tag)) {
            return new GridCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_progress_bar_0".equals(tag)) {
            return new ProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_bar is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_term_of_condition_0".equals(tag)) {
            return new SimpleLinearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_term_of_condition is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_add_package_0".equals(tag)) {
            return new ToolbarLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_package is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_child_tab_videos_0".equals(tag)) {
            return new HomeLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_tab_videos is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_detail_video_0".equals(tag)) {
            return new VideoDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_video is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_home_0".equals(tag)) {
            // fragment_home maps to SeasonsScreenBinding and fragment_recycler_view to
            // SeriesScreenBinding; renaming either layout means editing its tag literal here, its
            // layoutIds entry and its layoutNames entry together.
            return new SeasonsScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_recycler_view_0".equals(tag)) {
            return new SeriesScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_action_bar_detail_video_0".equals(tag)) {
            return new ToolbarLikeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_action_bar_detail_video is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_action_bar_home_0".equals(tag)) {
            return new ItemActionBarHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_action_bar_home is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_action_bar_with_back_0".equals(tag)) {
            return new ItemActionBarWithBackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_action_bar_with_back is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_action_bar_with_filter_0".equals(tag)) {
            return new SearchContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_action_bar_with_filter is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_app_pk_0".equals(tag)) {
            return new TalneMexItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_app_pk is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_category_0".equals(tag)) {
            return new CategoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_editor_choice_0".equals(tag)) {
            return new VideoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_editor_choice is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_empty_states_0".equals(tag)) {
            return new AnimationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_states is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_episode_0".equals(tag)) {
            return new EpisodeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_home_horizontal_list_0".equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_horizontal_list is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_package_0".equals(tag)) {
            return new PackageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_package is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_season_0".equals(tag)) {
            return new SeasonCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_season is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_series_0".equals(tag)) {
            return new SeriesCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_series is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_video_0".equals(tag)) {
            return new VideoCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_search_bar_0".equals(tag)) {
            return new SearchBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in layoutIds, since every stored case number from 1 to 26 has a
    // label that either returns or throws.
    return null;
  }

  /**
   * Takes the roots of a layout with several top-level views. It returns null for a null or empty
   * array and for ids not handled here, throws RuntimeException when the first view of a handled
   * layout has no tag, and otherwise still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked first so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no binding is created for view arrays.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The layout id for a root tag "layout/<name>_0", or 0 when the layout is not handled here. */
  @Override
  public int getLayoutId(String tag) {
    // tag != null sits in the loop condition so a null tag skips the loop and returns 0. The scan
    // is linear over the 26 entries; valueAt(i) - 1 turns a case number into a layoutNames index,
    // so case 1 builds "layout/activity_main_0".
    for (int i = 0; tag != null && i < layoutIds.size(); i++) {
      if (tag.equals("layout/" + layoutNames[layoutIds.valueAt(i) - 1] + "_0")) {
        // keyAt returns the layout id, not the case number. SparseIntArray keeps entries sorted by
        // key rather than in insertion order, which is why the name is found through valueAt
        // instead of through i.
        return layoutIds.keyAt(i);
      }
    }
    return 0;
  }

  /** The app's layouts declare no binding variables, so no id has a name here. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
