/*
 * Bundles one int and three object references so that one instance can act either as a
 * listener-set event or as a synchronization critical section. The role depends on which interface
 * method the caller invokes. The objects must hold the types that role casts to, or the call
 * throws ClassCastException. All four fields are final and set once in the constructor.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class i_2 implements ListenerSet.Event, SynchronizationGuard.CriticalSection {
    /**
     * Used only by invoke: 0 goes to F, and every other value, including negatives, goes to d.
     * execute ignores it.
     */
    public final int kind;
    public final Object owner;
    public final Object context;
    public final Object payload;

    public i_2(
            Object target,
            int kind,
            Object context,
            Object payload) {
        this.kind = kind;
        this.owner = target;
        this.context = context;
        this.payload = payload;
    }

    /**
     * Casts the three objects to scheduler, transport context and event, and returns whatever
     * DefaultScheduler.b returns for them.
     */
    @Override
    public final Object execute() {
        return DefaultScheduler.b((DefaultScheduler) this.owner, (TransportContext) this.context, (EventInternal) this.payload);
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.F((AnalyticsListener.EventTime) this.owner, (Format) this.context, (DecoderReuseEvaluation) this.payload, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.d((AnalyticsListener.EventTime) this.owner, (Format) this.context, (DecoderReuseEvaluation) this.payload, (AnalyticsListener) listener);
                return;
        }
    }
}
