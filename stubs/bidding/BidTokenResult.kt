// Stand-in for Vungle's bid-token result.
package bidding

class BidTokenResult
