// Stand-in for AMap search's InputtipsQuery (not rebuilt): the typed text.
package com.amap.api.services.help;

public class InputtipsQuery {

    private final String keyword;

    /** Tips here lie at the current point, whatever the city. */
    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }

    public void setCityLimit(boolean cityLimit) {
    }

    public String getKeyword() {
        return keyword;
    }
}
