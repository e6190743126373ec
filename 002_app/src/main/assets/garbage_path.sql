CREATE TABLE garbage_path(id INTEGER PRIMARY KEY, app_name TEXT, file_path TEXT, garbage_name TEXT, garbage_type TEXT, package_name TEXT);
INSERT INTO garbage_path VALUES
(1, '微信', 'tencent/MicroMsg/xlog', '日志', 'TYPE_CACHE', 'com.tencent.mm'),
(2, '微信', 'tencent/MicroMsg/sns_ad_landingpages', '广告', 'TYPE_AD', 'com.tencent.mm'),
(3, '抖音', 'Android/data/com.ss.android.ugc.aweme/files/log', '日志', 'TYPE_CACHE', 'com.ss.android.ugc.aweme'),
(4, '抖音', 'Android/data/com.ss.android.ugc.aweme/splashCache', '广告', 'TYPE_AD', 'com.ss.android.ugc.aweme'),
(5, '快手', 'Android/data/com.smile.gifmaker/files/log', '日志', 'TYPE_CACHE', 'com.smile.gifmaker'),
(6, '快手', 'Android/data/com.smile.gifmaker/files/splash', '广告', 'TYPE_AD', 'com.smile.gifmaker');
