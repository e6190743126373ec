/*
 * Integer resource ids for six strings, among them the app name, account type and sync authority.
 */
package com.jalritec.module_base;

public final class R$string {
    public static final int account_type = 2114846723;
    public static final int app_name = 2114846749;
    public static final int application_id = 2114846751;
    public static final int cancel = 2114846771;
    public static final int confirm = 2114846819;
    public static final int sync_content_authority = 2114847055;
}
