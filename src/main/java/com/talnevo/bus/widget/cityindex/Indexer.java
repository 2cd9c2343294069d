package com.talnevo.bus.widget.cityindex;

/**
 * A list adapter whose rows are grouped by index letter, for SectionBar.
 */
public interface Indexer {
    /**
     * The first row of the section ("#" or an upper-case letter), or -1 when it has no rows.
     */
    int getStartPositionOfSection(String section);
}
