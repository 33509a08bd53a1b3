package com.brameza.formatconver.bean

/**
 * 激励视频奖励信息
 */
data class RewardVideo(
    val id: Any,
    val memberId: String,
    val signDate: Long,
    val rewardTimes:Int,
    val rewardSum: Int,//累计奖励次数
    val rewardMoney: Int,//奖励的总红包数
    val appId:Int//应用ID
)
