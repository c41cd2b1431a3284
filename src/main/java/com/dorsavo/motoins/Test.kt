/*
 * Runs an activity whose startup only defers to BaseActivity, plus a testOn routine that prints a
 * string template and array values and builds lists and a map.
 */
package com.dorsavo.motoins

import android.os.Bundle
import com.dorsavo.motoins.module.base.BaseActivity

class Test: BaseActivity() {
    var b:Boolean = true

    fun testOn(message:String){
        val result = "数量有${100}个"
        println(result)
        val s1: String = ""
        val s2: String = ""
        s1==s2
        val list = arrayListOf<String>("1","2","3")
        val intArray = intArrayOf(1,2,3)
        // The range 0..2 is inclusive, so indices 0, 1 and 2 cover all three elements.
        for(i in  0..2){
            println(intArray[i])
        }

        // Starting at 1 prints only 2 and 3.
        for(i in 1..2) println(intArray[i])


        var i = 0
        // Stopping before 3 keeps the index inside the three-element array.
        while(i<3){
            println(intArray[i])
            i++
        }

        println(1)
        val list1= listOf<String>("1","2","3")
        val list2= mutableListOf<String>("1","2","3")
        // Lists keep duplicates, so list2 ends with four elements, "3" twice.
        list2.add("3")

        val ma= mutableMapOf<String,String>()
        ma.put("key", "test1")
        for (entry in ma) {
            val key: () -> String = {entry.key}
            val value = {entry.value}
        }
        // Removing the only key leaves ma empty.
        ma.remove("key")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }
}
