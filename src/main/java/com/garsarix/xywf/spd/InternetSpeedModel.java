package com.garsarix.xywf.spd;

import com.garsarix.xywf.StringFog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class InternetSpeedModel implements Serializable {
    /**
     * ping
     */
    private Float pingProgress;
    /**
     * 下载进度
     */
    private Float downloadProgress ;
    /**
     * 上传进度
     */
    private Float uploadProgress ;

    /**
     * 下载速度
     */
    private BigDecimal downloadSpeed ;
    /**
     * 上传速度
     */
    private BigDecimal uploadSpeed ;

    public InternetSpeedModel(){
        this.pingProgress = 0F;
        this.downloadProgress = 0F;
        this.uploadProgress = 0F;
        this.downloadSpeed = new BigDecimal(0);
        this.uploadSpeed = new BigDecimal(0);
    }

    public Float getPingProgress() {
        return pingProgress;
    }

    public void setPingProgress(Float pingProgress) {
        this.pingProgress = pingProgress;
    }

    public Float getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(Float downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public Float getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(Float uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public BigDecimal getDownloadSpeed() {
        return downloadSpeed;
    }

    public String getDownloadSpeedFormatSize() {
        return formatFileSize(downloadSpeed.doubleValue());
    }

    public void setDownloadSpeed(BigDecimal downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public BigDecimal getUploadSpeed() {
        return uploadSpeed;
    }

    public String getUploadSpeedFormatSize() {
        return formatFileSize(uploadSpeed.doubleValue());
    }

    public void setUploadSpeed(BigDecimal uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    @Override
    public String toString(){
        return StringFog.decrypt("")+this.downloadProgress+
                StringFog.decrypt("")+this.uploadProgress+
                StringFog.decrypt("")+this.downloadSpeed+
                StringFog.decrypt("")+this.uploadSpeed+"}";
    }


    /**
     * 格式化单位
     */
    private String formatFileSize(double size) {
        double kiloByte = size / 1024;
        double megaByte = kiloByte / 1024;
        double gigaByte = megaByte / 1024;
        double teraBytes = gigaByte / 1024;

        DecimalFormat df = new DecimalFormat(StringFog.decrypt(""));

        if(teraBytes > 1) {
            return df.format(teraBytes).concat(" ");
        }
        if(gigaByte > 1) {
            return df.format(gigaByte);
        }
        if(megaByte > 1) {
            megaByte = megaByte > 50 ? 50 : megaByte;
            return df.format(megaByte).concat(StringFog.decrypt(""));
        }
        if(kiloByte > 1) {
            return df.format(kiloByte).concat(StringFog.decrypt(""));
        } else {
            return df.format(size);
        }
    }
}
