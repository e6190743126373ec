/*
 * Callback that receives the tapped News.newsObj item.
 */
package com.talvitor.server.ctsea.function.outside;

import nano.News;

public interface NewsClickCallback {

    void onNewsClick(News.newsObj news);
}
