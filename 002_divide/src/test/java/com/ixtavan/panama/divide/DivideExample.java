package com.ixtavan.panama.divide;

import com.ixtavan.panama.divide.api.DivideApi;
import com.ixtavan.panama.divide.api.proto.DivideAdaptQuery4BillRequest;
import com.google.gson.GsonBuilder;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The README's example, with the stand-ins running: a recorded course 913101 of teacher 91301 (manager 9131 at the
 * shizi service) at 60% for the teacher, and the bill of an order of it that came without a channel.
 */
public class DivideExample {

    public static void main(String[] args) {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("panama-divide.xml");
        // A platform ratio of 0.4 leaves the teacher 0.6. The rows are replaced, so a rerun finds
        // the same data.
        new Rows(context).platform().videoCourse(913101, 91301, "0.4");

        DivideAdaptQuery4BillRequest request = new DivideAdaptQuery4BillRequest();
        // No channel is set, so the bill is split as natural flow.
        request.setCourseNumber(913101L);
        request.setCourseType(3);
        System.out.println(new GsonBuilder().setPrettyPrinting().create().toJson(context.getBean(DivideApi.class).adaptQuery4Bill(request)));
        System.exit(0); // KVDictManager's reload timer would keep the JVM running
    }
}
