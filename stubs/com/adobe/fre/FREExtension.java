// Stand-in for the AIR runtime's FREExtension (the AIR runtime can't be had here): only what
// this project's code calls.
package com.adobe.fre;

/**
 * The initializer of a native extension: the runtime calls initialize(), then createContext(id),
 * and dispose() at the end.
 */
public interface FREExtension
{
	void initialize();

	FREContext createContext(String extId);

	void dispose();
}
