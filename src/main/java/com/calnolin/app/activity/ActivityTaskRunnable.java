/*
 * Runs one deferred call, picked by kind, against a target object and a single serializable
 * argument. Kinds 0 and 1 hand an upload success string to an upload callback, while every other
 * kind adds a chat message to a ChatActivity and scrolls to it.
 */
package com.calnolin.app.activity;

import com.calnolin.app.entity.ChatMessageEntity;

import java.io.Serializable;

public final class ActivityTaskRunnable
        implements Runnable {
    public final int kind;
    public final Object target;
    public final Serializable argument;

    public ActivityTaskRunnable(Object target, Serializable argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int n = this.kind;
        Serializable serializable = this.argument;
        Object object = this.target;
        // Any kind other than 0 or 1 reaches the chat case, so the target must be a ChatActivity
        // and the argument a ChatMessageEntity, or the casts throw.
        switch (n) {
            case 0: {
                ((UploadCallback) object).showUploadSuccess((String) serializable);
                return;
            }
            case 1: {
                ((AvatarUploadCallback) object).showSuccess((String) serializable);
                return;
            }
        }
        ChatActivity.addMessageAndScroll((ChatActivity) object, (ChatMessageEntity) serializable);
    }
}
