package com.cmcm.transfers.model;

/**
 * A bookmarked verse. It carries the same fields as a note, with the verse text as its data.
 */
public class BookmarkInfo extends NotesInfo {
}
