/*
 * Appends fixed paths to ShareTextHolder.baseUrl once, when the interface is initialized.
 */
package app.network;

import utils.ShareTextHolder;

@SuppressWarnings("unused")
public interface ApiUrls {
    String baseUrl = ShareTextHolder.baseUrl;
    String imagesUrl = baseUrl + "images/";
    String userImagesUrl = baseUrl + "images/user/";
    String deleteAccountUrl = baseUrl + "delete-account";
}
