/*
 * Finds views of a given class in an Activity's or a view's hierarchy and answers a few questions
 * about a single view. Every search funnels into collectChildViews, which walks children
 * depth-first and appends matches accepted by matchesFilter to a caller-supplied list. findFirst
 * stops after the first hit, and deepSearch also looks inside views that matched. Activity
 * searches go through collectViews, which can start at a given view ID and then climbs from the
 * content frame to its topmost ViewGroup ancestor before walking down. getActivity and getRootView
 * climb parents instead.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils {

    /**
     * Scratch rectangle reused by isVisibleOnScreen so no Rect is allocated per call.
     */
    private static Rect tempRect = new Rect();

    public static <E extends View> void collectAllChildViews(View rootView,
                                                             Class<E> viewClass,
                                                             boolean findFirst,
                                                             boolean deepSearch,
                                                             List<Integer> targetIds,
                                                             List<String> disabledViewclasses,
                                                             List<E> result) {

        // The root itself is never tested, only its descendants, and no class-name prefix is
        // required.
        collectChildViews(rootView, viewClass, null, findFirst, deepSearch, targetIds, disabledViewclasses, result);
    }

    public static <E extends View> void findAllViews(Activity activity,
                                                     Class<E> viewClass,
                                                     boolean deepSearch,
                                                     List<Integer> targetIds,
                                                     List<String> disabledViewclasses,
                                                     List<E> result) {

        // An ID of -1 skips the explicit start view, and findFirst is false, so every match below
        // the content frame's topmost ViewGroup ancestor is collected.
        collectViews(activity, viewClass, -1, null, false, deepSearch, targetIds, disabledViewclasses, result);
    }

    public static <E extends View> E findFirstView(Activity activity,
                                                   Class<E> viewClass,
                                                   int contentViewID,
                                                   List<String> disabledViewclasses,
                                                   String requiredPrefix) {
        List<E> viewList = new ArrayList<>();
        // Stops at the first match without looking inside matched views; a null ID list means any
        // ID is accepted.
        collectViews(activity, viewClass, contentViewID, requiredPrefix, true, false, null, disabledViewclasses, viewList);
        if (viewList.size() > 0) {
            return viewList.get(0);
        }
        return null;
    }

    public static <E extends View> E findFirstChildView(View rootView, Class<E> viewClass, boolean deepSearch) {
        List<E> result = new ArrayList<>();
        collectAllChildViews(rootView, viewClass, true, deepSearch, null, null, result);
        return !result.isEmpty() ? result.get(0) : null;
    }

    /**
     * True when some part of the view is visible on screen, as reported by getGlobalVisibleRect.
     */
    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(tempRect);
        return view.getGlobalVisibleRect(tempRect);
    }

    /**
     * 获取 Acitivity 的内容布局 view
     */
    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Climbs to the content frame, or to the topmost View ancestor, and unwraps its context
     * through ContextWrapper layers until an Activity appears. Failing that, it looks for a
     * content frame below the given view and accepts its context only if that context is directly
     * an Activity. Returns null for a null view or when neither route finds one.
     */
    public static Activity getActivity(View view) {
        if (view != null) {
            View contextView = view;
            while (contextView.getId() != android.R.id.content && contextView.getParent() instanceof View) {
                contextView = (View) contextView.getParent();
            }
            Context context = contextView.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            contextView = view.findViewById(android.R.id.content);
            if (contextView != null) {
                context = contextView.getContext();
                if (context instanceof Activity) {
                    return (Activity) context;
                }
            }
        }
        return null;
    }

    /**
     * 递归遍历所有子视图 / collect all descendant `View`s matching the criteria
     */
    public static <E extends View> void collectChildViews(View view,
                                                          Class<E> viewClass,
                                                          String requiredPrefix,
                                                          boolean findFirst,
                                                          boolean deepSearch,
                                                          List<Integer> targetIds,
                                                          List<String> disabledViewclasses,
                                                          List<E> result) {
        // Example: A matches and contains matching B, and non-matching C contains matching D.
        // findFirst false with deepSearch false gives [A, D]; deepSearch true gives [A, B, D];
        // findFirst true gives [A]. A null or non-ViewGroup view adds nothing.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = group.getChildAt(i);
                if (matchesFilter(v, viewClass, requiredPrefix, targetIds, disabledViewclasses)) {
                    // The unchecked cast holds because matchesFilter already tested
                    // viewClass.isInstance.
                    result.add((E) v);
                    if (findFirst) {
                        // break if we only need one.
                        break;
                    } else if (deepSearch) {
                        collectChildViews(v, viewClass, requiredPrefix, findFirst, deepSearch, targetIds, disabledViewclasses, result);
                    }
                } else {
                    // Non-matching children are always descended into, whatever deepSearch says.
                    collectChildViews(v, viewClass, requiredPrefix, findFirst, deepSearch, targetIds, disabledViewclasses, result);
                    // With findFirst, a hit found in this subtree ends the scan here, and each
                    // caller up the recursion sees the same non-empty list and stops too.
                    if (result != null && result.size() > 0 && findFirst) {
                        break;
                    }
                }
            }
        }
    }

    private static boolean isEmptyList(List<Integer> requiredIds) {
        return requiredIds == null || requiredIds.isEmpty();
    }

    public static <E extends View> void collectViews(Activity activity,
                                                     Class<E> viewClass,
                                                     int contentViewID,
                                                     String requiredPrefix,
                                                     boolean findFirst,
                                                     boolean deepSearch,
                                                     List<Integer> targetIds,
                                                     List<String> disabledViewclasses,
                                                     List<E> result) {
        View contentView;
        // A view found by contentViewID is added if it has the right class, without the ID, prefix
        // or excluded-class filters; a missing ID yields null, which adds nothing.
        if (contentViewID != -1) {
            contentView = activity.findViewById(contentViewID);
            if (viewClass.isInstance(contentView)) {
                result.add((E) contentView);
                if (findFirst) {
                    return;
                }
            }
            collectChildViews(contentView, viewClass, requiredPrefix, findFirst, deepSearch, targetIds, disabledViewclasses, result);
            if (result.size() > 0 && findFirst) {
                return;
            }
        }

        // When findFirst is false, this pass still runs after the contentViewID pass, so a view
        // reachable from both roots can be added twice.
        contentView = activity.findViewById(android.R.id.content);
        if (contentView != null) {
            collectFromRoot(contentView, viewClass, requiredPrefix, findFirst, deepSearch, targetIds, disabledViewclasses, result);
        }
    }

    public static <E extends View> boolean matchesFilter(View view,
                                                         Class<E> viewClass,
                                                         String requiredPrefix,
                                                         List<Integer> targetIds,
                                                         List<String> disabledViewclasses) {
        // All four conditions must hold. A null or empty targetIds accepts any ID, a null
        // exclusion list excludes nothing, and a null prefix accepts any class name. The prefix is
        // tested against the full class name, so "android.webkit." accepts android.webkit.WebView
        // but not a subclass declared in another package.
        return viewClass.isInstance(view)
                && (isEmptyList(targetIds) || targetIds.contains(view.getId()))
                && !isExcludedClass(disabledViewclasses, view)
                && (requiredPrefix == null || view.getClass().getName().startsWith(requiredPrefix));
    }

    private static boolean isExcludedClass(List<String> disabledViewclasses,
                                           View view) {
        // Exclusion compares exact class names, so a subclass of an excluded class still passes.
        return disabledViewclasses != null && disabledViewclasses.contains(view.getClass().getName());
    }

    /**
     * 获取指定 View 的根 View / get the root `View`
     */
    public static View getRootView(View view) {
        // view must be non-null; the climb ends at the highest ancestor that is still a View.
        View contextView = view;
        while (contextView.getParent() instanceof View) {
            contextView = (View) contextView.getParent();
        }
        return contextView;
    }

    /**
     * 获取根布局上匹配条件的 view 对象 / collect all the `View` objects matching the criteria from the given root `View`
     */
    private static <E extends View> void collectFromRoot(View rootView,
                                                         Class<E> viewClass,
                                                         String requiredPrefix,
                                                         boolean findFirst, boolean deepSearch,
                                                         List<Integer> targetIds,
                                                         List<String> disabledViewclasses,
                                                         List<E> result) {
        View view = rootView;
        // Climbs while the parent is a ViewGroup, then walks that ancestor's children; the
        // ancestor itself is never tested against the filter.
        while (view.getParent() != null && view.getParent() instanceof ViewGroup) {
            view = (View) view.getParent();
        }
        collectChildViews(view, viewClass, requiredPrefix, findFirst, deepSearch, targetIds, disabledViewclasses, result);
    }
}
