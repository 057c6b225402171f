/*
 * Downloads an XML feed from a URL given as a string and parses it with a SAX parser that hands
 * events to RadioXmlHandler, which supplies the streaming URL. Errors are logged and produce null
 * instead of being thrown.
 */
package com.obladex.sooriyanfm.xmlmanager;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class RadioXmlParser {
	/**
	 * Stays null when the constructor's string is not a valid URL.
	 */
	private URL feedUrl = null;

	public RadioXmlParser(String feedUrl) {
		try {
			this.feedUrl = new URL(feedUrl);
		} catch (MalformedURLException e) {
			Log.e("parse", e.getMessage());
		}
	}

	public InputStream getInputStream() {
		InputStream input = null;
		try {
			// On IOException this returns null, so the parse step fails and getStremingUrl returns
			// null.
			input = this.feedUrl.openConnection().getInputStream();
		} catch (IOException e) {
			Log.e("parse", e.getMessage());
		}

		return input;
	}

	public String getStremingUrl() {

		SAXParserFactory factory = SAXParserFactory.newInstance();
		// The feed is remote, so external entities must not be resolved
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Exception e) {
			// A failure here is only logged, and parsing still goes ahead.
			Log.e("parse", "external entities could not be disabled", e);
		}
		RadioXmlHandler handler = null;
		try {

			SAXParser parser = factory.newSAXParser();

			handler = new RadioXmlHandler();

			parser.parse(getInputStream(), handler);

		} catch (Exception e) {

			Log.e("parse", e.getMessage());
			return null;

		}

		// Whatever URL the handler gathered while parsing.
		return handler.getUrl();
	}
}
