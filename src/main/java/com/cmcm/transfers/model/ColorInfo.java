package com.cmcm.transfers.model;

/**
 * A saved verse colour. VersesListAdapter only names this type; the colour itself travels in
 * VersesInfo.colorCode.
 */
public class ColorInfo {
}
