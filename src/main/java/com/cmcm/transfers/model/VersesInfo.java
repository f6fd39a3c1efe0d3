package com.cmcm.transfers.model;

/**
 * One verse of a chapter: its number, its text and the colour code saved for it (0 for none).
 */
public class VersesInfo {
    /**
     * The verse number as text, for example "1".
     */
    public String no;
    public String verses;
    /**
     * 0 means no colour was saved.
     */
    public int colorCode;
}
