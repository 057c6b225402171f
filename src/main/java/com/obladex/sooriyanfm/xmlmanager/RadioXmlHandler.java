/*
 * Collects the trimmed text of a url element during SAX parsing; startElement opens a buffer,
 * characters fills it, and endElement stores the result for getUrl.
 */
package com.obladex.sooriyanfm.xmlmanager;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that keeps the text of the feed's url element.
 */
public class RadioXmlHandler extends DefaultHandler {
	private StringBuilder text = null;
	private String url = null;

	public String getUrl() {
		return url;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		if ("url".equals(qName)) {
			text = new StringBuilder();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		if (text != null) {
			text.append(ch, start, length);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if ("url".equals(qName)) {
			// With several url elements the last one wins; without any, url stays null.
			url = text.toString().trim();
			text = null;
		}
	}
}
