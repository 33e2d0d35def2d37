/*
 * Once the servlet context starts, registers two comet channels and starts two producers that push
 * Model points to every client on the first channel. A thread sends one point per second with x
 * and y both rising, and a timer sends one every half second with x fixed at 461 and y falling.
 * Both producers change the shared static number2.
 */
package com.zenteza.sail.listener;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.comet4j.core.CometContext;
import org.comet4j.core.CometEngine;

public class LocationListener implements ServletContextListener {
	private static final String CHANNEL1 = "result1";
	private static final String CHANNEL2 = "result2";
	private static int number1 = 0;
	private static int number2 = 1066;

	public void contextDestroyed(ServletContextEvent arg0) {
	}

	public void contextInitialized(ServletContextEvent arg0) {
		CometContext cc = CometContext.getInstance();
		cc.registChannel(CHANNEL1);
		cc.registChannel(CHANNEL2);
		new Thread(new SendToClientThread()).start();
		showTimer();
	}

	class SendToClientThread implements Runnable {
		public void run() {
			while (true) {
				try {
					// A failed sleep is only printed, so that loop still sends.
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}

				CometEngine engine = CometContext.getInstance().getEngine();
				Model mm =new Model();
				mm.setX(number1++);
				// The timer task decrements this same counter from its own thread, so y readings
				// interleave the two changes.
				mm.setY(number2++);
				engine.sendToAll(CHANNEL1, mm);
			}
		}
	}

	private void showTimer() {
		// 从今天 9:10:00 开始执行此任务，每隔 0.5 秒再执行一次
		class MyTimerTask extends TimerTask {

			public void run() {
				CometEngine engine = CometContext.getInstance().getEngine();
				Model mm =new Model();
				mm.setX(461);
				mm.setY(number2--);
				engine.sendToAll(CHANNEL1, mm);
				System.out.println("发送一次");
			}
		}
		Calendar calendar = Calendar.getInstance();
		int y = calendar.get(Calendar.YEAR);
		int m = calendar.get(Calendar.MONTH);
		int d = calendar.get(Calendar.DATE);
		// If 9:10 has already passed today, Timer runs the first task at once.
		calendar.set(y, m, d, 9, 10, 0);
		Date date = calendar.getTime();

		Timer timer = new Timer();
		System.out.println(date);
		//使用日期

		timer.schedule(new MyTimerTask(), date, 500);
	}

}
