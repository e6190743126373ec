package com.talvitor.server.ctsea.function.outside

import app.core.MainApp
import com.zenralix.matrix.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.News

object NewsDataApiManager {
    /**
     * This list is shared and mutable, and each successful load replaces its contents. Callbacks receive this
     * same list.
     */
    val cachedNews = arrayListOf<News.newsObj>()

    fun loadNewsListData(callback: (List<News.newsObj>?) -> Unit) {
        val appContext = MainApp.instance

        val req = News.GetNewsListRequest().also {
            // Every call asks for page 1 with 10 items; there is no paging.
            it.page = 1
            it.pageSize = 10
        }

        // The request runs off the main thread, and any exception leaves dataResponse null. The
        // callback always runs on the main thread, getting null on failure.
        GlobalScope.launch {
            var dataResponse: News.GetNewsListResponse? = null
            try {
                // The system property news.list.url, when set, points the call at another server.
                dataResponse = HttpClient.post(
                    appContext,
                    System.getProperty("news.list.url", "https://api.news.example/weather/news/get_news_list"),
                    req,
                    News.GetNewsListResponse::class.java
                ).body as News.GetNewsListResponse?
            } catch (e: Exception) {
            }

            withContext(Dispatchers.Main) {
                if (dataResponse == null) {
                    callback(null)
                } else {
                    cachedNews.clear()
                    cachedNews.addAll(dataResponse.newsList)
                    callback(cachedNews)
                }
            }
        }

    }
}
