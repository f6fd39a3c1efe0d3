/*
 * A plain holder for one saved row, filled through its setters from a cursor; BookmarkInfo reuses
 * it for bookmark rows.
 */
package com.cmcm.transfers.model;

/**
 * A note saved on a verse: its row id, book, chapter, verse number and text.
 */
public class NotesInfo {
    /**
     * The row id is read back as a string, like every other field here.
     */
    private String id;
    private String book;
    private String chapter;
    private String verse;
    /**
     * Holds the note's text, or the verse text when the object is a BookmarkInfo.
     */
    private String data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getVerse() {
        return verse;
    }

    public void setVerse(String verse) {
        this.verse = verse;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
