package com.calnolin.app.entity;

/**
 * An emoji of the chat keyboards: the name of its image and the text that stands for it in a message.
 */
public class EmojiEntity {

    private String name;
    private String text;

    public EmojiEntity(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
