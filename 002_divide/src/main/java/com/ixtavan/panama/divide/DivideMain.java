/*
 * Boots the divide service from panama-divide.xml, registers a JVM shutdown hook so the context
 * closes on exit, then joins the main thread to itself so it blocks forever.
 */
package com.ixtavan.panama.divide;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 启动分账服务: 加载 spring 上下文(panama-divide.xml), DivideApi 由其调用方使用
 */
public class DivideMain {

    public static void main(String[] args) throws InterruptedException {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("panama-divide.xml");
        context.registerShutdownHook();
        Thread.currentThread().join();
    }
}
