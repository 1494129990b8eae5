package org.cocos2dx;

/** The two modes that ModeLabelMap and ModeAltLabelMap give a label for. */
public enum Mode {
    PRIMARY, SECONDARY
}
