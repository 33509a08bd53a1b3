/*
 * Lets the user pick one end of a cut range on three wheel pickers and sends the new range to
 * AudioCutActivity. showRange builds the pickers' lists from the total duration and the value
 * being edited (the start in range mode, otherwise the end) and preselects their positions.
 * Confirm turns the picker positions back into milliseconds, caps the result at the total and
 * calls onRangeChanged with the other end unchanged. epv1 counts 60000 ms steps, epv2 whole
 * seconds and epv3 50 ms steps.
 */
package com.brameza.formatconver.view

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogTimeBinding
import com.brameza.formatconver.ui.activity.audio.AudioCutActivity

@SuppressLint("SetTextI18n")
class TimeSettingDialog(activity: AudioCutActivity, confirmActivity: AudioCutActivity) : BaseBindingDialog<DialogTimeBinding>(activity,R.style.ThemeDialog) {
    /**
     * Preselection indices set by showRange and never reset between calls.
     */
    private var hourIndex = 0
    private var minuteIndex = 0
    private var secondIndex = 0
    private var currentValue = 0L
    private var startTime = 0L
    private var endTime = 0L
    /**
     * Upper bound for the confirmed value; showRange also uses it to size the pickers.
     */
    var totalDuration = 0L
    var isRangeMode = true
    val hourList = ArrayList<String>()
    val minuteList = ArrayList<String>()
    val secondList = ArrayList<String>()

    fun showRange(isRange:Boolean, start: Long, end:Long, total:Long){
        isRangeMode = isRange
        hourList.clear()
        minuteList.clear()
        secondList.clear()
        startTime = start
        endTime = end
        totalDuration = total
        currentValue = if (isRange) {
            start
        } else {
            end
        }
        // 60 * 1000 ms, so endHour and currentHour count whole 60000 ms units; a total of 125300
        // gives 2.
        val hourMiu = 60*1000
        val endHour = (total/hourMiu).toInt()
        val currentHour = (currentValue/hourMiu).toInt()
        // With a total of 125300 the list is 00, 01, 02; below 60000 it is only "00".
        if (endHour>0){
            for (i in 0..endHour) {
                if (i == currentHour){
                    hourIndex = i
                }
                if (i<10){
                    hourList.add("0${i}")
                }else{
                    hourList.add(i.toString())
                }

            }
        }else{
            hourList.add("00")
        }
        // recycleMode is switched off for lists shorter than three entries and is never set back
        // to true here, so it stays off on later calls.
        if (hourList.size<3){
            binding.epv1.recycleMode = false
        }
        binding.epv1.setDataList(hourList)
        if (currentHour > 0){
            binding.epv1.setCurIndex(hourIndex)
        }else{
            binding.epv1.setCurIndex(0)
        }
        //秒
        val tv1OldV = total%hourMiu
        var tv1NewV = "$tv1OldV"

        // Left-pads the remainder to five digits so its first two digits are whole seconds: 5300
        // becomes 05300, giving 5. A five-digit remainder such as 42000 is left as is.
        when(tv1NewV.length){
            1->{
                val oldV = "0000"
                tv1NewV = oldV + tv1OldV
            }
            2->{
                val oldV = "000"
                tv1NewV = oldV + tv1OldV
            }
            3->{
                val oldV = "00"
                tv1NewV = oldV + tv1OldV
            }
            4->{
                val oldV = "0"
                tv1NewV = oldV + tv1OldV
            }
            else->{}
        }

        val tv2OldV = currentValue%hourMiu
        var tv2NewV = "$tv2OldV"
        // The same padding for the edited value: 65250 % 60000 = 5250 becomes 05250, so
        // bfhourIndex is 5.
        when(tv2NewV.length){
            1->{
                val oldV = "0000"
                tv2NewV = oldV + tv2OldV
            }
            2->{
                val oldV = "000"
                tv2NewV = oldV + tv2OldV
            }
            3->{
                val oldV = "00"
                tv2NewV = oldV + tv2OldV
            }
            4->{
                val oldV = "0"
                tv2NewV = oldV + tv2OldV
            }
            else->{}
        }

        // hour holds the seconds digits of the total's remainder, and bfhourIndex holds those of
        // currentValue.
        val hour = tv1NewV.trim().substring(0,2).toInt()
        val bfhourIndex = tv2NewV.trim().substring(0,2).toInt()
        // Once the total reaches one 60000 ms unit, all of 00 to 59 are offered. Below that the
        // list stops at the total's seconds, so 42000 gives 00 to 42.
        if (endHour>0){
            for (i in 0..59) {
                if (i == bfhourIndex){
                    minuteIndex = i
                }
                if (i<10){
                    minuteList.add("0${i}")
                }else{
                    minuteList.add(i.toString())
                }

            }
        }else{
            if(hour>0){
                for (i in 0..hour) {
                    if (i == bfhourIndex){
                        minuteIndex = i
                    }
                    if (i<10){
                        minuteList.add("0${i}")
                    }else{
                        minuteList.add(i.toString())
                    }
                }
            }else{
                minuteList.add("00")
                // Only a single "00" entry exists here, so cycling is turned off for this picker
                // as well.
                binding.epv2.recycleMode = false
            }

        }
        binding.epv2.setDataList(minuteList)
        if (hour>0){
            binding.epv2.setCurIndex(minuteIndex)
        }else{
            binding.epv2.setCurIndex(0)
        }
        //end 秒
        //start 毫秒
        val sMil = "$currentValue"
        val sMilLenght = sMil.length
        // Takes the last three digits of the edited value as its millisecond part, so 65250 gives
        // 250. Values under 100 fall back to 0.
        var segmentString = "0"
        if(sMilLenght>=3){
            val index = sMilLenght - 3
            segmentString = sMil.slice(index until sMilLenght)
        }


        // Integer division rounds down to a 50 ms step, so 250 gives index 5 and 270 also gives 5.
        // The list holds 0, 50, … 1000, which is 21 entries.
        val sIntV = segmentString.toInt()/50
        for (i in 0..20) {
            if (sIntV == i){
                secondIndex = i
            }
            secondList.add((i*50).toString())
        }
        binding.epv3.setDataList(secondList)
        binding.epv3.setCurIndex(secondIndex)
        // show is called last, so the pickers already hold their lists and positions when the
        // dialog appears.
        show()
    }

    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.DialogAnimation)
        //去掉弹出框默认得padding
        window?.getDecorView()?.setPadding(0, 0, 0, 0);
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCancelable(true)
        binding.viewCancel.setOnClickListener{
            dismiss()
        }
        binding.viewConfirm.setOnClickListener{
            var newValue = 0L
            // Picker positions map back to milliseconds: indices 1, 5 and 5 give 60000 + 5000 +
            // 250 = 65250.
            val hour = binding.epv1.curIndex*60*1000L
            val min = binding.epv2.curIndex*1000L
            var cacheMin = min
            val sec = binding.epv3.curIndex*50L
            val shour = binding.epv1.curValue.trim().toInt()
            val smin = binding.epv2.curValue.trim().toInt()
            // With epv1 at 00, the seconds part is taken from epv2's displayed value rather than
            // its index. This matters when that list does not start at 00.
            if (shour==0){
                cacheMin = smin*1000L
            }
            newValue = hour+cacheMin+sec
            // The value is capped at totalDuration; nothing here sets a lower bound or checks it
            // against the other end of the range.
            if (newValue>totalDuration){
                newValue = totalDuration
            }
            // In range mode the new value replaces the start, otherwise the end; the unchanged end
            // comes from what showRange stored.
            if (isRangeMode){
                confirmActivity.onRangeChanged(newValue,endTime)
            }else{
                confirmActivity.onRangeChanged(startTime,newValue)
            }
            dismiss()

        }

    }

    /**
     * Declares the same onRangeChanged signature that is called on confirmActivity above.
     */
    interface OnTimeSetListener {
        fun onRangeChanged(start: Long, end: Long)
    }

}
