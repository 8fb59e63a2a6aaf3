/*
 * Carries a general server reply with counters, a wallet string and an optional nested user
 * profile. The get methods return the record components under bean-style names, so getCode returns
 * status.
 */
package com.quirzo.core.callback;

/** Answer of most endpoints: status 201 is success, otherwise message says why. */
public record ApiResponse(int status, String message, String token, User user, int limit, int used, int points,
                          String wallet) {

    public record User(String userId, String userName, String email, String phone, String avatar,
                       String referralCode, String country, String tokenKey, String wallet) {
        /**
         * getKey returns the user's tokenKey, which is a separate value from the outer token
         * component.
         */
        public String getKey() { return tokenKey; }
        public String getWallet() { return wallet; }
    }

    public int getCode() { return status; }
    public String getMessage() { return message; }
    public String getToken() { return token; }
    public User getUser() { return user; }
    public int getLimit() { return limit; }
    public int getUsed() { return used; }
    public int getPoints() { return points; }
    public String getWallet() { return wallet; }
}
