/*
 * Read-only holder for per-channel integer counts, a member id, a reward amount and two nested
 * objects. Unlike Price, it is not Parcelable, and its data class provides equals, hashCode and
 * copy.
 */
package com.brameza.formatconver.bean

data class RewardMoney(val acclaim:Int, val appId:Int, val friendCircle:Int,
                       val memberId:String, val qqFriend:Int, val qqGroup:Int,
                       val qqSpace:Int, val rewardMoney:Int, val wechat:Int,
                       val wechatGroup:Int, val rewardVideoDescription:String,
                       val listSignInDetailResponse:ListSignInDetailResponse,
                       val rewardVideo:RewardVideo) {
}
