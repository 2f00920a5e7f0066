/*
 * Carries an owner object and two ints. As a listener-set event it picks one of six
 * DefaultAnalyticsCollector calls by kind. As a view command it forwards to SideSheetBehavior.a.
 * In both roles the owner and index are passed on unchanged, and kind matters only to invoke.
 */
package com.google.android.exoplayer2.analytics;

import android.view.View;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.sidesheet.SideSheetBehavior;

import command.CommandArguments;
import command.ViewCommand;

public final class n_2 implements ListenerSet.Event, ViewCommand {
    public final int kind;
    public final Object owner;
    public final int index;

    /**
     * The constructor takes index first and kind second, the reverse of the field order, so
     * swapping the arguments changes which collector call invoke makes.
     */
    public n_2(
            int index,
            int kind,
            Object target) {
        this.kind = kind;
        this.owner = target;
        this.index = index;
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 0 to 4 map to Y, p, b0, i and E, and any other value falls through to f0, so no
        // kind is rejected. For example, kind 7 with index 2 calls f0 with index 2.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) this.owner, this.index, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.p((AnalyticsListener.EventTime) this.owner, this.index, (AnalyticsListener) listener);
                return;
            case 2:
                DefaultAnalyticsCollector.b0((AnalyticsListener.EventTime) this.owner, this.index, (AnalyticsListener) listener);
                return;
            case 3:
                DefaultAnalyticsCollector.i((AnalyticsListener.EventTime) this.owner, this.index, (AnalyticsListener) listener);
                return;
            case 4:
                DefaultAnalyticsCollector.E((AnalyticsListener.EventTime) this.owner, this.index, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.f0((AnalyticsListener.EventTime) this.owner, this.index, (AnalyticsListener) listener);
        }
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        // Returns the boolean from SideSheetBehavior.a, given the owner cast to a side sheet
        // behavior, the index, the view and the command arguments.
        return SideSheetBehavior.a((SideSheetBehavior) this.owner, this.index, view, arguments);
    }
}
