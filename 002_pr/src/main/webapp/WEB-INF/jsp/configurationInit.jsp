<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="spring" uri="http://www.springframework.org/tags" %>
<!DOCTYPE html>
<html><head><title><spring:message code="pr.configuration.init.title"/></title></head>
<body>
<h1><spring:message code="pr.configuration.init.title"/></h1>
<p><spring:message code="pr.configuration.init.intro"/></p>
<%@ include file="configurationForm.jspf" %>
<%@ include file="menu.jspf" %>
</body></html>
