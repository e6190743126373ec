/*
 * Opens a tapped news item in NewsWebActivity, passing its title and url and starting it from the
 * expansion view's context.
 */
package com.talvitor.server.ctsea.function.outside;

import nano.News;

public final class NewsClickListener implements NewsClickCallback {
    public final FloatingNewsExpansionView view;

    public NewsClickListener(FloatingNewsExpansionView view) {
        this.view = view;
    }

    @Override
    public final void onNewsClick(News.newsObj news) {
        NewsWebActivity.start(view.getContext(), news.title, news.url);
    }
}
