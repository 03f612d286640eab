package com.hp.adapter.view.ui.ads

import android.app.ActivityManager
import android.app.usage.StorageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.hp.adapter.view.R
import com.hp.adapter.view.ui.view.RoundedHorizontalProgressBar
import com.hp.adapter.view.ui.view.StarBar
import com.part.mock.CallbackManager
import com.part.mock.model.AdsType
import com.squareup.component.common.core.publish.CoreConstant
import com.squareup.component.common.core.util.LogUtils
import lib.core.common.base.StringDecoder
import app.ads.DimenResolver
import app.ads.FileReaderUtil
import app.ads.FileSizeFormatter
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Random
import java.util.UUID

/**
 * Shows memory, storage and battery usage together with a star rating.
 */
internal class OutSecurityCenterAct : AppCompatActivity() {
    private var starNumView: TextView? = null
    private var defeatView: TextView? = null
    private var memoryPercentView: TextView? = null
    private var storagePercentView: TextView? = null
    private var mBatterySize: TextView? = null

    private var starBar: StarBar? = null
    private var mBatteryPb: RoundedHorizontalProgressBar? = null
    private var memoryProgressBar: RoundedHorizontalProgressBar? = null
    private var storageProgressBar: RoundedHorizontalProgressBar? = null

    private var receiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.out_activity_ex_security_center)
        val SDK_VERSION = Build.VERSION.SDK_INT
        if (SDK_VERSION >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            val dimenResolver = DimenResolver
            val statusBarColor = resources.getColor(R.color.out_security_toolbar_color)
            if (SDK_VERSION >= Build.VERSION_CODES.LOLLIPOP) {
                if (statusBarColor != -1) {
                    window.statusBarColor = statusBarColor
                }
            } else if (SDK_VERSION >= Build.VERSION_CODES.KITKAT && SDK_VERSION < Build.VERSION_CODES.LOLLIPOP) {
                val defaultColor = DimenResolver.defaultColor
                val decorViewGroup = findViewById<View>(android.R.id.content) as ViewGroup
                val statusBarColor2 = if (statusBarColor == -1) defaultColor else statusBarColor
                val defaultView = decorViewGroup.getChildAt(0)
                if (defaultView != null && defaultView.measuredHeight == dimenResolver.getResourceDimension(this)) {
                    defaultView.setBackgroundColor(statusBarColor2)
                } else {
                    val statusBarCustomView = View(this)
                    val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimenResolver.getResourceDimension(this))
                    statusBarCustomView.setBackgroundColor(statusBarColor2)
                    decorViewGroup.addView(statusBarCustomView, params)
                }
            }
        }

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.title = ""
        setSupportActionBar(toolbar)

        starNumView = findViewById(R.id.ex_tv_star_num)
        starBar = findViewById(R.id.ex_star_bar)
        defeatView = findViewById(R.id.ex_tv_defeat)

        memoryPercentView = findViewById(R.id.ex_tv_memory_percent)
        storagePercentView = findViewById(R.id.ex_tv_storage_percent)
        mBatterySize = findViewById(R.id.ex_tv_battery_percent)

        mBatteryPb = findViewById(R.id.ex_battery_progress_bar)
        memoryProgressBar = findViewById(R.id.ex_memory_progress_bar)
        storageProgressBar = findViewById(R.id.ex_storage_progress_bar)

        findViewById<ImageView>(R.id.ex_iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })

        findViewById<FrameLayout>(R.id.ex_btn_optimize).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val callbackManager = CallbackManager.getInstance()
                for (callback in callbackManager.getCallback()) {
                    callback.executeAction(this@OutSecurityCenterAct, AdsType.SECURITY_CENTER, -1)
                }
                finish()
            }

        })


        val manager = getSystemService(StringDecoder.decode("")) as ActivityManager
        val myMemoryInfo = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(myMemoryInfo)     // Use getMemoryInfo to retrieve a MemoryInfo object for the overall memory situation of the system
        var myAvailMemory: Long = myMemoryInfo.availMem        // Gets the remaining memory

        var totalMemory: Long = 0
        var firstLine: String
        val memInfoPath = StringDecoder.decode("")
        try {
            firstLine = FileReaderUtil.readFirstLine(memInfoPath)
            val parts = firstLine.split(StringDecoder.decode("").toRegex()).toTypedArray()
            totalMemory = parts[1].toInt().toLong()
        } catch (e: FileNotFoundException) {
            LogUtils.e(CoreConstant.TAG, memInfoPath + StringDecoder.decode(""))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        totalMemory = totalMemory * 1024 // bytes

        var percentMemory = ((totalMemory - myAvailMemory).toDouble() / totalMemory * 100.0).toInt()
        memoryPercentView!!.text = percentMemory.toString() + "%"
        memoryProgressBar!!.progress = percentMemory


        val tag = FileSizeFormatter.TAG
        val storagemanager = getSystemService(StringDecoder.decode("")) as StorageManager
        var totalStorage = 0f
        var AvailaStorage = 0f
        var percentStorage: Float
        // Returns the current corresponding directory private method
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                val getVolumeList = StorageManager::class.java.getDeclaredMethod(StringDecoder.decode(""))
                val result = getVolumeList.invoke(storagemanager) as Array<StorageVolume>?
                var totalSpaces: Long = 0
                var totalAvailaSpaces: Long = 0
                if (result != null) {
                    var getPathMethod: Method? = null
                    for (s in result) {
                        if (getPathMethod == null)
                            getPathMethod = s.javaClass.getDeclaredMethod(StringDecoder.decode(""))
                        val path = getPathMethod!!.invoke(s) as File
                        totalSpaces += path.totalSpace
                        totalAvailaSpaces += path.usableSpace
                    }
                }
                totalStorage = totalSpaces.toFloat()
                AvailaStorage = totalAvailaSpaces.toFloat()
                Log.d(tag, StringDecoder.decode("") + FileSizeFormatter.formatSize(totalStorage, 1024f) + StringDecoder.decode("") + FileSizeFormatter.formatSize(AvailaStorage, 1024f))
                percentStorage = (totalStorage - AvailaStorage) / totalStorage * 100F
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
                percentStorage = 50f
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                percentStorage = 50f
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
                percentStorage = 50f
            }
        } else {
            // From M on, sum the volumes from the hidden volume list; fall back to StatFs on failure
            try {
                val getVolumnsMethod = StorageManager::class.java.getDeclaredMethod(StringDecoder.decode(""))
                val volumnsList = getVolumnsMethod.invoke(storagemanager) as List<*>
                var totalSpacesAllStorageVolumn: Long = 0
                var totalAvailableSpacesAllStorageVolumn: Long = 0
                var total: Long = 0
                var usable: Long = 0
                val volumns = volumnsList.iterator()
                while (volumns.hasNext()) {
                    val vol = volumns.next()
                    val isPrimary = vol!!.javaClass.getField(StringDecoder.decode("")).getInt(vol)
                    Log.d(tag, StringDecoder.decode("") + isPrimary)
                    if (isPrimary == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val uuidMethod = vol.javaClass.getDeclaredMethod(StringDecoder.decode(""))
                            val uuidStr = uuidMethod.invoke(vol) as String?
                            try {
                                val uuid = if (uuidStr == null) StorageManager.UUID_DEFAULT else UUID.fromString(uuidStr)
                                val storageStatsManager = getSystemService(StorageStatsManager::class.java)
                                total = storageStatsManager.getTotalBytes(uuid)
                            } catch (e: NoSuchFieldError) {
                                e.printStackTrace()
                                total = -1
                            } catch (e: NoClassDefFoundError) {
                                e.printStackTrace()
                                total = -1
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                                total = -1
                            } catch (e: IOException) {
                                e.printStackTrace()
                                total = -1
                            }

                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            val totalSizeMethod = StorageManager::class.java.getMethod(StringDecoder.decode(""))
                            total = totalSizeMethod.invoke(storagemanager) as Long
                        } else {
                            total = 0
                        }

                        if (vol.javaClass.getDeclaredMethod(StringDecoder.decode("")).invoke(vol) as Boolean) {
                            val getPathMethod = vol.javaClass.getDeclaredMethod(StringDecoder.decode(""))
                            val file = getPathMethod.invoke(vol) as File
                            if (total == 0L) {
                                total = file.totalSpace
                            }
                            usable = total - file.totalSpace
                            val usable_available = file.freeSpace
                            totalAvailableSpacesAllStorageVolumn += total
                            totalSpacesAllStorageVolumn += total - usable_available
                        }
                        Log.d(tag, StringDecoder.decode("") + isPrimary + StringDecoder.decode("") + FileSizeFormatter.formatSize(total.toFloat(), 1024f) + StringDecoder.decode("") + FileSizeFormatter.formatSize(totalSpacesAllStorageVolumn.toFloat(), 1024f) + StringDecoder.decode("") + FileSizeFormatter.formatSize((total - totalSpacesAllStorageVolumn).toFloat(), 1024f))
                    } else if (isPrimary == 0 && vol.javaClass.getDeclaredMethod(StringDecoder.decode("")).invoke(vol) as Boolean) {
                        val file = vol.javaClass.getDeclaredMethod(StringDecoder.decode("")).invoke(vol) as File
                        totalSpacesAllStorageVolumn += file.totalSpace - file.freeSpace
                        totalAvailableSpacesAllStorageVolumn = file.totalSpace + totalAvailableSpacesAllStorageVolumn
                    }
                }
                val totalSize = totalAvailableSpacesAllStorageVolumn.toFloat()
                val usedSize = totalSpacesAllStorageVolumn.toFloat()
                val freeSize = (totalAvailableSpacesAllStorageVolumn - totalSpacesAllStorageVolumn).toFloat()
                val systemSize = usable.toFloat()
                Log.d(tag, StringDecoder.decode("") + FileSizeFormatter.formatSize(totalSize, 1024f) + StringDecoder.decode("") + FileSizeFormatter.formatSize(usedSize, 1024f) + StringDecoder.decode("") + FileSizeFormatter.formatSize(freeSize, 1024f) + StringDecoder.decode("") + FileSizeFormatter.formatSize(systemSize, 1024f))
                Log.d(tag, StringDecoder.decode("") + FileSizeFormatter.formatSize(totalSize, 1000f) + StringDecoder.decode("") + FileSizeFormatter.formatSize(usedSize, 1000f) + StringDecoder.decode("") + FileSizeFormatter.formatSize(freeSize, 1000f) + StringDecoder.decode("") + FileSizeFormatter.formatSize(systemSize, 1000f))
                percentStorage = usedSize / totalSize * 100F
            } catch (e: SecurityException) {
                LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                percentStorage = 50f
            } catch (e: Exception) {
                val path = Environment.getExternalStorageDirectory().getPath()
                val statFs = StatFs(path)
                val blockCount = statFs.getBlockCount().toLong()
                val blockSize = statFs.getBlockSize().toLong()
                val availableBlocks = statFs.getAvailableBlocks().toLong()
                val freeBlocks = statFs.getFreeBlocks().toLong()

                totalStorage = (blockCount * blockSize).toFloat()
                Log.d(tag, StringDecoder.decode("") + FileSizeFormatter.formatSize(totalStorage, 1024f))
                AvailaStorage = (availableBlocks * blockSize).toFloat()
                Log.d(tag, StringDecoder.decode("") + FileSizeFormatter.formatSize(AvailaStorage, 1024f))
                Log.d(tag, StringDecoder.decode("") + FileSizeFormatter.formatSize((blockSize * freeBlocks).toFloat(), 1024f))
                percentStorage = (totalStorage - AvailaStorage) / totalStorage * 100F
            }
        }

        percentStorage = percentStorage.toInt().toFloat()
        storagePercentView!!.text = percentStorage.toInt().toString() + "%"
        storageProgressBar!!.progress = percentStorage.toInt()

        var star = 0.0
        // set x star and defeat
        if (percentMemory <= 50) {
            starBar!!.setStarMark(4.0f)
            star = randomInRange(4.5, 5.0)
        }
        if (percentMemory in 51..70) {
            starBar!!.setStarMark(3.0f)
            star = randomInRange(4.0, 4.5)
        }
        if (percentMemory in 71..90) {
            starBar!!.setStarMark(2.0f)
            star = randomInRange(2.0, 2.9)
        }
        if (percentMemory > 90) {
            starBar!!.setStarMark(1.0f)
            star = randomInRange(1.0, 1.9)
        }
        val starString = star.toString()
        starNumView!!.text = getString(R.string.out_star_fraction, normalizeName(starString))

        val defeatString = (star / 5 * 100).toInt().toString() + "%"
        defeatView!!.text = getString(R.string.out_star_defeat, defeatString)

        registerBatteryReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null)
            try {
                applicationContext.unregisterReceiver(receiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }

    }

    private fun registerBatteryReceiver() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (StringDecoder.decode("") == action) {
                    try {
                        val leavel = intent.getIntExtra(StringDecoder.decode(""), 0)
                        val scale = intent.getIntExtra(StringDecoder.decode(""), 100)
                        val result = leavel * 100 / scale
                        mBatterySize!!.text = result.toString() + "%"
                        mBatteryPb!!.progress = result
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
        applicationContext.registerReceiver(receiver,
                IntentFilter(StringDecoder.decode("")))
    }


    companion object {
        /**
         * random in range [a, b)
         */
        fun randomInRange(a: Double, b: Double): Double {
            return a + (b - a) * Random().nextDouble()
        }

        fun normalizeName(starString: String): String {
            var name: String

            if (starString.contains(StringDecoder.decode(""))) {
                val subIdx = starString.indexOf(StringDecoder.decode(""))
                val prefix = starString.substring(0, subIdx + 1)
                val surfix = starString.replace(prefix, "")
                name = starString.substring(0, subIdx) + StringDecoder.decode("") + surfix.substring(0, 1)
            } else if (StringDecoder.decode("") == starString) {
                name = StringDecoder.decode("")
            } else {
                name = starString
            }
            return name
        }
    }
}
