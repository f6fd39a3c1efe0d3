package com.cmcm.transfers.common;

import com.cmcm.transfers.model.VersesInfo;

import java.util.List;

/**
 * The reader's current choices, shared by MainActivity and the adapters.
 */
public class Common {
    /**
     * There is one instance per process. Its fields outlive each activity, so each screen reads
     * the choices the screen before it left.
     */
    private static final Common instance = new Common();

    /**
     * "0" selects the New Testament and "1" the Old.
     */
    public String value = "0";
    public String selectBook;
    public int selectChapter;
    public List<String> currentBooks;
    public List<Integer> currentChapters;
    public List<VersesInfo> arrVerse;

    public static Common getInstance() {
        return instance;
    }
}
