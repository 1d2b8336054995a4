/*
 * Fills a Widget's roktWidgetViewModel and widgetAnimator fields from two providers. create builds
 * the injector. injectMembers calls get on each provider on every call and writes the results
 * through the static setters, which can also be called directly to set a single field.
 */
package com.raltetia.roktsdk;

import com.raltetia.roktsdk.internal.util.WidgetAnimator;
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel;

public final class Widget_MembersInjector implements ho.a_2 {
    private final fp.a_2 roktWidgetViewModelProvider;
    private final fp.a_2 widgetAnimatorProvider;

    public Widget_MembersInjector(fp.a_2 roktWidgetViewModelProvider, fp.a_2 widgetAnimatorProvider) {
        this.roktWidgetViewModelProvider = roktWidgetViewModelProvider;
        this.widgetAnimatorProvider = widgetAnimatorProvider;
    }

    public static ho.a_2 create(fp.a_2 roktWidgetViewModelProvider, fp.a_2 widgetAnimatorProvider) {
        return new Widget_MembersInjector(roktWidgetViewModelProvider, widgetAnimatorProvider);
    }

    public static void injectRoktWidgetViewModel(Widget widget, RoktWidgetViewModel roktWidgetViewModel) {
        widget.roktWidgetViewModel = roktWidgetViewModel;
    }

    public static void injectWidgetAnimator(Widget widget, WidgetAnimator widgetAnimator) {
        widget.widgetAnimator = widgetAnimator;
    }

    /**
     * The untyped overload casts to Widget, so passing any other type throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((Widget) obj);
    }

    public void injectMembers(Widget widget) {
        // The view model is assigned before the animator, each taken from its provider at the
        // moment of injection.
        injectRoktWidgetViewModel(widget, (RoktWidgetViewModel) this.roktWidgetViewModelProvider.get());
        injectWidgetAnimator(widget, (WidgetAnimator) this.widgetAnimatorProvider.get());
    }
}
