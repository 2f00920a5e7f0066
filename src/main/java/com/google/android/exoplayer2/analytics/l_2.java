/*
 * Stores an owner, an int and two objects, and passes them on in one of two roles. As a
 * listener-set event they are cast to event time and two player positions and handed to
 * DefaultAnalyticsCollector.K with the listener. As a tag-click listener they are cast to adapter,
 * chat message and list and handed to the adapter's quick-reply handler. Which casts apply depends
 * only on which interface method is called.
 */
package com.google.android.exoplayer2.analytics;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.calnolin.app.adapter.ChatMessageAdapter;
import com.calnolin.app.custom.flow.FlowLayout;
import com.calnolin.app.custom.flow.TagFlowLayout;
import com.calnolin.app.entity.ChatMessageEntity;

import java.util.List;

public final class l_2 implements ListenerSet.Event, TagFlowLayout.OnTagClickListener {
    public final Object owner;
    public final int reason;
    public final Object oldPosition;
    public final Object newPosition;

    public l_2(
            Object target,
            int reason,
            Object oldPosition,
            Object newPosition) {
        this.owner = target;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.K((AnalyticsListener.EventTime) this.owner, this.reason, (Player.PositionInfo) this.oldPosition, (Player.PositionInfo) this.newPosition, (AnalyticsListener) listener);
    }

    @Override
    public final boolean onTagClick(View view, int position, FlowLayout parent) {
        // Returns the handler's boolean unchanged, passing on the clicked view, its position and
        // the parent layout after the stored values.
        return ((ChatMessageAdapter) this.owner).handleQuickReplyTagClick(this.reason, (ChatMessageEntity) this.oldPosition, (List) this.newPosition, view, position, parent);
    }
}
