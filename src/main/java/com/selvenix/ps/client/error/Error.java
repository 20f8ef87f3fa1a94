package com.selvenix.ps.client.error;

/**
 * Error.
 */
public class Error
{
	/**
	 * Error code.
	 */
	private String code;
	
	/**
	 * Prompt information of the error.
	 */
	private String prompt;
	
	/**
	 * Detailed informatio of the error.
	 */
	private String detail;
	
	/**
	 * Default constructor.
	 */
	public Error(){}
	
	/**
	 * Constructor.
	 * 
	 * @param code
	 * @param prompt
	 * @param detail
	 */
	public Error( String code, String prompt, String detail )
	{
		// Values are stored as given. ErrorStore.main calls getBytes on prompt and detail, so
		// there they must not be null.
		this.code = code;
		this.prompt = prompt;
		this.detail = detail;
	}
	
	@Override
	public String toString()
	{
		// Unset fields print as null.
		return "[code=" + code + " prompt=" + prompt + " detail=" + detail + "]";
	}
	
	/*
	 * ---------------- GETTER/SETTER BEGIN -------------------
	 */
	public String getCode()
	{
		return code;
	}

	public void setCode( String code )
	{
		this.code = code;
	}

	public String getPrompt()
	{
		return prompt;
	}

	public void setPrompt( String prompt )
	{
		this.prompt = prompt;
	}

	public String getDetail()
	{
		return detail;
	}

	public void setDetail( String detail )
	{
		this.detail = detail;
	}
	/*
	 * ---------------- GETTER/SETTER END --------------------
	 */
}
