/*
 * Starts the message center by loading the Spring XML context and then blocks.
 */
package com.ixtavan.panama.message.center.biz;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 启动消息中心: 加载 spring 上下文, 日报任务按 daliy_report_cron 执行
 */
public class MessageCenterMain {

    public static void main(String[] args) throws InterruptedException {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("message-center.xml");
        // Closes the context, and with it its beans, when the JVM shuts down.
        context.registerShutdownHook();
        // A thread joining itself never returns, so main waits until the process is stopped.
        Thread.currentThread().join();
    }
}
