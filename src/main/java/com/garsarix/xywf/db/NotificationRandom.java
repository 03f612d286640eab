package com.garsarix.xywf.db;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.model.NotificationUIModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NotificationRandom {

    public static List<NotificationUIModel> randomList() {
        List<NotificationUIModel> list = new ArrayList<NotificationUIModel>();
        Random random = new Random();

        NotificationUIModel model1 = new NotificationUIModel();
        model1.setIcon(R.drawable.notification_usb);
        model1.setPkg(StringFog.decrypt(""));
        model1.setTitle(StringFog.decrypt(""));
        model1.setText(StringFog.decrypt(""));
        model1.setTime(System.currentTimeMillis() - 1000 * (random.nextInt(597) + 3));//3-599秒内
        list.add(model1);

        NotificationUIModel model2 = new NotificationUIModel();
        model2.setIcon(R.drawable.notification_battery);
        model2.setPkg(StringFog.decrypt(""));
        model2.setTitle(StringFog.decrypt(""));
        model2.setText(StringFog.decrypt(""));
        model2.setTime(System.currentTimeMillis() - 1000 * (random.nextInt(597) + 3));//3-599秒内
        list.add(model2);

        NotificationUIModel model3 = new NotificationUIModel();
        model3.setIcon(R.drawable.notification_browser);
        model3.setPkg(StringFog.decrypt(""));
        model3.setTitle(StringFog.decrypt(""));
        model3.setText(StringFog.decrypt(""));
        model3.setTime(System.currentTimeMillis() - 1000 * (random.nextInt(597) + 3));//3-599秒内
        list.add(model3);

        NotificationUIModel model4 = new NotificationUIModel();
        model4.setIcon(R.drawable.notification_usb);
        model4.setPkg(StringFog.decrypt(""));
        model4.setTitle(StringFog.decrypt(""));
        model4.setText(StringFog.decrypt(""));
        model4.setTime(System.currentTimeMillis() - 1000 * (random.nextInt(597) + 3));//3-599秒内
        list.add(model4);

        NotificationUIModel model5 = new NotificationUIModel();
        model5.setIcon(R.drawable.notification_appstore);
        model5.setPkg(StringFog.decrypt(""));
        model5.setTitle(StringFog.decrypt(""));
        model5.setText(StringFog.decrypt(""));
        model5.setTime(System.currentTimeMillis() - 1000 * (random.nextInt(597) + 3));//3-599秒内
        list.add(model5);

        NotificationUIModel model6 = new NotificationUIModel();
        model6.setIcon(R.drawable.notification_battery);
        model6.setPkg(StringFog.decrypt(""));
        model6.setTitle(StringFog.decrypt(""));
        model6.setText(StringFog.decrypt(""));
        model6.setTime(System.currentTimeMillis() - 1000 * (random.nextInt(597) + 3));//3-599秒内
        list.add(model6);

        if (list.size() > 0) {
            list.remove(new Random().nextInt(list.size()));
        }
        if (list.size() > 0) {
            list.remove(new Random().nextInt(list.size()));
        }
        if (list.size() > 0) {
            list.remove(new Random().nextInt(list.size()));
        }


        return list;
    }
}
